/*
 * Fills a two-column grid with video entries read from the bundled `video_one.xml` asset, but only
 * when `ConnectionDetector` reports a connection; otherwise it shows a toast and leaves the grid
 * empty. The asset is converted from XML to JSON, the `records.video` array is walked, and each
 * entry becomes an `AppModelicon`. The list is also published through the static
 * `ConstantsVal.listicona`, which the adapter is given, so whichever fragment filled it last owns
 * that shared list.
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

public class FirstFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Created fresh in `onCreateView`, so every view creation starts from an empty list.
     */
    private ArrayList<AppModelicon> appModelsicon;

    private ConnectionDetector connectionDetector;

    /**
     * Points the shared static at this fragment's list and installs a new adapter and grid layout;
     * calling it again replaces the previous adapter.
     */
    private void setUpRecyclerView(){

        ConstantsVal.listicona = appModelsicon;

        VideoshowAdapter adapter = new VideoshowAdapter(getActivity(),ConstantsVal.listicona);
        recyclerView.setAdapter(adapter);

        // Two columns, vertical, not reversed.
        GridLayoutManager mngr=new GridLayoutManager(getActivity(),2,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(mngr);

    }

    private void loaddata(){
        try {
            AssetManager assetManager =getActivity().getAssets();

            InputStream inputStream = assetManager.open("video_one.xml");
            XmlToJson xmlToJson = new XmlToJson.Builder(inputStream, null).build();

            inputStream.close();

            JSONObject jsonObject = xmlToJson.toJson();

            JSONObject records = jsonObject.getJSONObject("records");

            JSONArray jsonArray = records.getJSONArray("video");

            // Any missing key makes `getString` throw, which ends the loop; the records added
            // before it stay visible because the adapter was rebuilt after each one.
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject object = jsonArray.getJSONObject(i);

                String id = object.getString("id");
                String title = object.getString("title");
                String thumbnail = object.getString("thumbnail");
                String desc = object.getString("desc");

                AppModelicon appModelicon = new AppModelicon(id, title, thumbnail, desc);
                appModelsicon.add(appModelicon);

                // Running inside the loop means that with three records the adapter is set three
                // times, the last time holding all three.
                setUpRecyclerView();

            }

        }  catch (NullPointerException e) {
            // Errors are only logged, so a missing asset or malformed record leaves the grid empty
            // or partial with no message to the user.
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
        View view = inflater.inflate(R.layout.firstfrag,container,false);
        recyclerView = view.findViewById(R.id.recycler_view_home);
        // Must be created before `loaddata`, which appends to it.
        appModelsicon = new ArrayList<>();
        connectionDetector = new ConnectionDetector(getActivity());

        // Assets are local, yet loading is still gated on connectivity; the thumbnails shown
        // probably need the network.
        if (connectionDetector.isConnectingToInternet()) {
            loaddata();
        }else {
            Toast.makeText(getActivity(), "No network Connection Please Try Again Later", Toast.LENGTH_SHORT).show();
        }

        return view;
    }


}
