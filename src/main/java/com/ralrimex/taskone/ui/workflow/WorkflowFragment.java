package com.ralrimex.taskone.ui.workflow;

import androidx.fragment.app.Fragment;

/** The workflow tab. Its list and item actions are not in this build yet: the tab is empty. */
public class WorkflowFragment extends Fragment {
    public static WorkflowFragment newInstance() {
        return new WorkflowFragment();
    }
}
