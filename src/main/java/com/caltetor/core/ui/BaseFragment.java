package com.caltetor.core.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONObject;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/**
 * Base of the app's fragments: injected through the application's injector when attached, its view model
 * (getViewModel()) is the host activity's, so the fragment and its host share it, and getLayoutRes() is
 * inflated into dataBinding.
 */
public abstract class BaseFragment<VM extends ViewModel, B extends ViewDataBinding> extends Fragment {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    protected VM viewModel;
    protected B dataBinding;

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract Class<VM> getViewModel();

    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(getViewModel());
        singleLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (singleCallback != null) {
                singleCallback.onActivityResult(granted);
            }
        });
    }

    private ActivityResultLauncher<String> singleLauncher;
    private ActivityResultCallback<Boolean> singleCallback;

    /** The permission request launcher registered at creation, answering to the given callback. */
    public ActivityResultLauncher<String> getSingleLauncher(ActivityResultCallback<Boolean> callback) {
        singleCallback = callback;
        return singleLauncher;
    }

    /** The host screen's title, which the pickers the fragment opens show. */
    public String getTitle() {
        return String.valueOf(requireActivity().getTitle());
    }

    /** The key's text in the object, "" when it is missing. */
    public String getStringValue(JSONObject object, String key) {
        return object.optString(key, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return dataBinding.getRoot();
    }
}
