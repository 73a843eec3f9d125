package com.ralrimex.taskone.ui.workflow;

import android.view.View;

/** The workflow tab's back button (fragment_workflow): out of a sub-workflow. */
public interface WorkflowPresenter {
    void onBackButtonClicked(View view);
}
