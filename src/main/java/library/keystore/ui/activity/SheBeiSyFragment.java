/*
 * Shows one tab of a list of Data entries. The entries passed through newInstance are filtered by
 * their app key according to the tab index, then shown through SheBeiLqAdapter, and a tap opens
 * WebViewActivity. Index 0 keeps entries keyed "0" and opens their value, while index 1 keeps
 * entries keyed "1" or "2" and opens their url. When no entry passes the filter, the empty-state
 * image is shown instead of the list.
 */
package library.keystore.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;

import library.keystore.R;
import library.keystore.adapter.SheBeiLqAdapter;
import library.keystore.bean.Data;
import library.keystore.rxnetwork.MLog;
import library.keystore.store.activitys.WebViewActivity;
import library.keystore.utils.StringTool;

public class SheBeiSyFragment extends Fragment {
    private RecyclerView recyclerView;
    private ImageView kong;
    /**
     * The full list read from the arguments; arrayList holds the filtered subset that the adapter
     * shows and that click positions index into.
     */
    private ArrayList<Data> list;
    private ArrayList<Data> arrayList;
    /**
     * Tab selector read from the arguments; only 0 and 1 let any entry through the filter.
     */
    private int index;
    public SheBeiSyFragment() {
    }

    /**
     * Packs the list and index into the arguments bundle that onCreateView reads back, so the
     * fragment has to be created here rather than through the bare constructor.
     */
    public static SheBeiSyFragment newInstance(ArrayList<Data> list, int index) {

        Bundle args = new Bundle();
        args.putParcelableArrayList("list", list);
        args.putInt("index", index);
        SheBeiSyFragment fragment = new SheBeiSyFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Static, so it keeps the last non-web value tapped across every instance of this fragment;
     * only the type-101 branch sets it.
     */
    public static String url="";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sbsy, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        kong = view.findViewById(R.id.kong);
        list = getArguments().getParcelableArrayList("list");
        index = getArguments().getInt("index");

        arrayList = new ArrayList<>();
        // Example: with index 0 an entry keyed "0" is kept and one keyed "2" is dropped, with
        // index 1 the reverse happens, and with index 2 nothing is kept, so the empty image shows.
        for (Data data : list) {
            if (data.getAppKey().equals("1") || data.getAppKey().equals("2")) {
                if (index != 0) {
                    if (index == 1) {
                        arrayList.add(data);
                    }
                }
            } else if (data.getAppKey().equals("0")) {
                if (index == 0) {
                    arrayList.add(data);
                }
            }
        }


        if (arrayList.size() > 0) {
            MLog.e("arrayList:", new Gson().toJson(arrayList));
            kong.setVisibility(View.GONE);
            adapter = new SheBeiLqAdapter(R.layout.item_sbsy, arrayList, index);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    if (index == 0) {
                        MLog.e("", "2");
                        // A value without an "http:" or "https:" prefix is sent as type 101 and
                        // handed over through the static url field rather than an extra, while a
                        // web address goes as type 1 in the "url" extra; an empty value sends an
                        // empty url and no type.
                        if (StringTool.INSTANCE.isNotNull(arrayList.get(position).getValue())) {
                            if (!arrayList.get(position).getValue().startsWith("https:") && !arrayList.get(position).getValue().startsWith("http:")) {
                                intent.putExtra("type", 101);
                                url = arrayList.get(position).getValue();
                            } else {
                                intent.putExtra("type", 1);
                                intent.putExtra("url", arrayList.get(position).getValue());
                            }
                        } else {
                            intent.putExtra("url", "");
                        }

                        intent.putExtra("isxyk", "yes");
                        intent.putExtra("title", arrayList.get(position).getRemarks());
                    } else {
                        MLog.e("", "1");
                        intent.putExtra("isxyk", "yes");
                        intent.putExtra("title", arrayList.get(position).getRemarks());
                        intent.putExtra("url", StringTool.INSTANCE.isNotNull(arrayList.get(position).getUrl()) ? arrayList.get(position).getUrl() : "");
                    }
                    startActivity(intent);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        } else {
            kong.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private SheBeiLqAdapter adapter;
}
