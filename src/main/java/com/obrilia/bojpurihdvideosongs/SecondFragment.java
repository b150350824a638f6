/*
 * Fills a two-column grid with video entries read from the bundled `video_two.xml` asset, only
 * when `ConnectionDetector` reports a connection; otherwise it shows a toast. The XML is converted
 * to JSON, and each element of `records.video` becomes an `AppModelicon` in the list. It writes
 * the same static `ConstantsVal.listicona` as the fragment backed by `video_one.xml`, so the most
 * recently loaded fragment decides what that shared list holds.
 */
package com.obrilia.bojpurihdvideosongs;

import android.content.res.AssetManager;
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

public class SecondFragment extends Fragment {

    private RecyclerView recyclerView;
    private ArrayList<AppModelicon> appModelsicon;

    private ConnectionDetector connectionDetector;

    private void setUpRecyclerView(){

        // Overwrites the shared static list, replacing whatever the other fragment stored there.
        ConstantsVal.listicona = appModelsicon;

        VideoshowAdapter adapter = new VideoshowAdapter(getActivity(),ConstantsVal.listicona);
        recyclerView.setAdapter(adapter);

        GridLayoutManager mngr=new GridLayoutManager(getActivity(),2,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(mngr);

    }

    private void loaddata(){
        try {
            AssetManager assetManager =getActivity().getAssets();

            // Same parsing as the first fragment; only the asset name differs.
            InputStream inputStream = assetManager.open("video_two.xml");
            XmlToJson xmlToJson = new XmlToJson.Builder(inputStream, null).build();

            inputStream.close();

            JSONObject jsonObject = xmlToJson.toJson();

            JSONObject records = jsonObject.getJSONObject("records");

            JSONArray jsonArray = records.getJSONArray("video");

            // A record missing "id", "title", "thumbnail" or "desc" stops the loop; the records
            // before it remain shown because the adapter is rebuilt after each one.
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject object = jsonArray.getJSONObject(i);

                String id = object.getString("id");
                String title = object.getString("title");
                String thumbnail = object.getString("thumbnail");
                String desc = object.getString("desc");

                AppModelicon appModelicon = new AppModelicon(id, title, thumbnail, desc);
                appModelsicon.add(appModelicon);

                setUpRecyclerView();

            }

        }  catch (NullPointerException e) {
            // Failures are only logged; the user sees an empty or partial grid.
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the first fragment's layout and recycler id, so both tabs look alike.
        View view = inflater.inflate(R.layout.firstfrag,container,false);
        recyclerView = view.findViewById(R.id.recycler_view_home);
        appModelsicon = new ArrayList<>();
        connectionDetector = new ConnectionDetector(getActivity());

        // The list is created just above, so `loaddata` always appends to an empty list.
        if (connectionDetector.isConnectingToInternet()) {
            loaddata();
        }else {
            Toast.makeText(getActivity(), "No network Connection Please Try Again Later", Toast.LENGTH_SHORT).show();
        }

        return view;
    }


}
