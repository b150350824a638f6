/*
 * Fills a two-column grid with video entries parsed from the bundled asset video_three.xml.
 * onCreateView inflates the layout and runs loaddata only when a connection is reported. loaddata
 * converts the XML to JSON with XmlToJson, walks records.video, builds one AppModelicon per entry
 * and binds the growing list. The list is also stored in the static ConstantsVal.listicona, so the
 * adapter and that field hold the same list. When offline, only a toast appears and the grid stays
 * empty.
 */
package com.obrilia.bojpurihdvideosongs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sexyvideo.ak.desi.vodeos.R;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThirdFragment extends Fragment {

    private ConnectionDetector connectionDetector;
    private RecyclerView recyclerView;
    private ArrayList<AppModelicon> appModelsicon;

    /**
     * Each call builds a new adapter and a new layout manager over the current list, replacing the
     * ones set before.
     */
    private void setUpRecyclerView() {
        ConstantsVal.listicona = appModelsicon;
        VideoshowAdapter adapter = new VideoshowAdapter(getActivity(), ConstantsVal.listicona);
        recyclerView.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    private void loaddata() {
        try {
            InputStream inputStream = getActivity().getAssets().open("video_three.xml");
            XmlToJson xmlToJson = new XmlToJson.Builder(inputStream, null).build();
            inputStream.close();
            JSONObject jsonObject = xmlToJson.toJson();
            // getJSONObject and getJSONArray throw JSONException if the path is missing or holds
            // another type. The catch below then only logs the error.
            JSONArray jsonArray = jsonObject.getJSONObject("records").getJSONArray("video");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("id");
                String title = object.getString("title");
                String thumbnail = object.getString("thumbnail");
                String desc = object.getString("desc");
                AppModelicon appModelicon = new AppModelicon(id, title, thumbnail, desc);
                appModelsicon.add(appModelicon);
                // This runs once per entry. With three entries, three adapters are built in turn,
                // and the last one shows all three.
                setUpRecyclerView();
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.firstfrag, container, false);
        recyclerView = root.findViewById(R.id.recycler_view_home);
        // A new list is made on every view creation, so a recreated view starts empty and loads
        // the asset again.
        appModelsicon = new ArrayList<>();
        connectionDetector = new ConnectionDetector(getActivity());
        // The data comes from a local asset, but loading it still depends on the connectivity
        // check.
        if (connectionDetector.isConnectingToInternet()) {
            loaddata();
        } else {
            Toast.makeText(getActivity(), "No network Connection Please Try Again Later", Toast.LENGTH_SHORT).show();

        }
        return root;
    }
}
