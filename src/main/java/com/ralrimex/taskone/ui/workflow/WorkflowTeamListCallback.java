package com.ralrimex.taskone.ui.workflow;

/** Handed to WorkflowListAdapter with the other row callbacks; the adapter calls none of it. */
public interface WorkflowTeamListCallback {
}
