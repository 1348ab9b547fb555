/*
 * Shows one business-school menu page, whose value comes from newInstance, in a recycler and a web
 * view driven by SxyFragmentViewModel. When the view model emits a save event, a background thread
 * downloads the image while a sheet offers "save image". Saving checks storage permission on API
 * 23 and above and requests it if missing, then writes the downloaded bitmap to the gallery once
 * it is ready. bmp and bmpUrl are shared between the main thread and the download thread and
 * guarded by locking on this fragment. Through InterfaceUtils it also receives flag callbacks,
 * reloading by type on flag 3.
 */
package library.keystore.ui.fragment.sxy;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.databinding.FragmentSxyBinding;
import library.keystore.rxnetwork.BitmapUtil;
import library.keystore.rxnetwork.InterfaceUtils;
import library.keystore.rxnetwork.MLog;
import library.keystore.store.adapters.BaseMVVMAdapter;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

public class SxyFragment extends BaseFragment<FragmentSxyBinding, SxyFragmentViewModel> implements InterfaceUtils.AlyListeners {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * 待保存的图片
     */
    private volatile Bitmap bmp = null;
    /**
     * Identifies the latest requested URL so an older download finishing late cannot overwrite
     * bmp.
     */
    private String bmpUrl;
    protected PromptDialog promptDialog;

    public SxyFragment() {
        // Required empty public constructor
    }

    public static SxyFragment newInstance(String param1) {
        SxyFragment fragment = new SxyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sxy;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        promptDialog = new PromptDialog(getActivity());
        InterfaceUtils.setAlyListeners(this);
        initRel();
        // Without arguments no request is made, though the web view is still set up below.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            viewModel.requestNetWork(mParam1);
        }
        viewModel.setWebView(binding.alipayweb, getActivity());

    }

    private void initRel() {
        binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        binding.recycle.setAdapter(new BaseMVVMAdapter());
        // Removing the animator stops item change animations when the adapter's data updates.
        binding.recycle.setItemAnimator(null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.save.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // Clearing bmp first means a save tapped before the new download finishes reports
                // "loading" instead of saving the previous image.
                synchronized (SxyFragment.this) {
                    bmp = null;
                    bmpUrl = url;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap loaded = BitmapUtil.returnBitMap(url);
                        synchronized (SxyFragment.this) {
                            // Identity comparison works because the same String object was stored
                            // in bmpUrl; a newer save event replaces it, so this stale result is
                            // dropped.
                            if (url == bmpUrl) {
                                bmp = loaded;
                            }
                        }
                    }
                }).start();
                // The sheet appears at once, while the download may still be in progress.
                showDia();
            }
        });
    }

    private void showDia() {
        PromptButton button = new PromptButton("取消", null);
        button.setTextColor(Color.parseColor("#0076ff"));
        promptDialog.showAlertSheet("", true, button,
                new PromptButton("保存图片", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        // Runtime permission checks apply from API 23; older versions save
                        // directly.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                save();
                            } else {
                                //运行时权限请求
                                requestPower();
                            }
                        } else {
                            save();
                        }
                    }
                }));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 matches the request made in requestPower.
            case 1:
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(getContext(), "权限" + permissions[i] + "申请成功", Toast.LENGTH_SHORT).show();
                        // Waits 500 ms before saving; if the download has not finished by then
                        // nothing is saved and the user must tap again.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (bmp != null) {
                                    save();
                                }
                            }
                        }, 500);
                    } else {
                        Toast.makeText(getContext(), "权限" + permissions[i] + "申请失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
        }
    }

    /**
     * 运行时权限请求
     */
    public void requestPower() {
        //检测是否有储存权限
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 申请WRITE_EXTERNAL_STORAGE权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // When a rationale is due, a toast says why before the request.
                Toast.makeText(getContext(), "保存图片需要储存权限", Toast.LENGTH_SHORT).show();
            }
            // 由Fragment发起请求，结果才会回到本类的onRequestPermissionsResult
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    private void save() {
        MLog.e("", "save");
        // Saves the bitmap for the current sheet if its download has finished.
        Bitmap current = bmp;
        // Reading the volatile field once into a local keeps the check and the save on the same
        // bitmap even if the download thread replaces it meanwhile.
        if (current == null) {
            Toast.makeText(getContext(), "图片加载中，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        BitmapUtil.saveImageToGallery(getContext(), current);
    }

    @Override
    public void connectAly(int flag) {
        // Other flag values are ignored; flag 3 hides the background and reloads the page by type.
        if (flag == 3) {
            viewModel.isShowBg.set(false);
            viewModel.getBusinessSchoolByType();
        }
    }
}
