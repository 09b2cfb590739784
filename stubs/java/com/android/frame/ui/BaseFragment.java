// Stand-in for the app's base library (com.android.frame), which is not served: the fragment base.
// getLayoutId() is inflated and bound (ButterKnife), then initData() and requestData() run once;
// onUserVisible() runs each later time the fragment comes into view (shown again, its page selected,
// or its activity resumed). Replies close the loading dialog; an error shows its message.
package com.android.frame.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.frame.http.HttpListener;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.LoadingDialog;

import butterknife.ButterKnife;
import okhttp3.Call;
import okhttp3.Response;

public abstract class BaseFragment extends Fragment implements HttpListener, View.OnClickListener {

    private LoadingDialog loadingDialog;
    private boolean started;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void requestData();

    public abstract void onUserVisible();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started && getUserVisibleHint() && !isHidden()) {
            onUserVisible();
        }
        started = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && started) {
            onUserVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && started && isResumed()) {
            onUserVisible();
        }
    }

    public void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog(String text) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setMessage(text);
        loadingDialog.show();
    }

    public void showLoadingContentDialog() {
        showLoadingDialog("");
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        dismissLoadingDialog();
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        dismissLoadingDialog();
        showToast(AppJsonUtil.getResultInfo(result).getMessage());
    }
}
