package com.fentavel.muse.pad.bit.ui.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the main screen's tab fragments. The view comes from getLayoutId; initViews and then
 * loadData run once it exists. onLazyLoad runs once, the first time the tab is both created and
 * shown to the user, so work for tabs never opened is skipped. The pager destroys the views of tabs
 * away from the current one; the view is kept and shown again when the tab comes back, so all three
 * run once per fragment (the tabs register with EventBus there and unregister in onDestroy).
 */
public abstract class BaseLazyFragment extends Fragment {
    public View rootView;
    public boolean isVisibleToUser;
    public boolean isViewCreated;
    public boolean isLazyLoaded;

    public abstract int getLayoutId();

    public abstract void initViews();

    public void loadData() {
    }

    public void onLazyLoad() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isViewCreated) {
            initViews();
            loadData();
            isViewCreated = true;
        }
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLazyLoad();
        if (isVisibleToUser && isViewCreated) {
            onShow();
        }
    }

    /**
     * Runs each time the tab is shown again once its view exists (MainActivity also calls it after
     * a skin change).
     */
    public void onShow() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            isVisibleToUser = true;
            tryLazyLoad();
        }
    }

    public final void tryLazyLoad() {
        if (isViewCreated && isVisibleToUser && !isLazyLoaded) {
            isLazyLoaded = true;
            onLazyLoad();
        }
    }

    public View findView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public Activity getLifecycleActivity() {
        return getActivity();
    }
}
