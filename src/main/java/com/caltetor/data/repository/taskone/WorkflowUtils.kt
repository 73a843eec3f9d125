package com.caltetor.data.repository.taskone

import com.caltetor.data.local.entity.taskone.WorkflowItemEntity

object WorkflowUtils {

    private const val TAG = "WorkflowUtils"
    private const val IN = "IN"

    /**
     * Check whether input is displayed or not. If it has a parent (parent id > 0),
     * the parent status must be 10 (complete); when a parent operator and value are set,
     * check whether the input exists in the parent value.
     *
     * @param workflowItem the workflow item to check, may be null
     * @return true - if this input needs to be displayed
     */
    @JvmStatic
    fun shouldDisplayWorkflow(workflowItem: WorkflowItemEntity?): Boolean {
        workflowItem?.let {
            // Items with no parent (id zero or below) are always shown.
            if (it.workflowItemParent <= 0) {
                return true
            }
            val parentStatus = it.workflowItemStatusFromParent
            if (parentStatus != null && parentStatus == 10) {
                val workflowItemParentValue = it.workflowItemParentValue
                if (!it.workflowItemParentOperator.isNullOrEmpty() && !workflowItemParentValue.isNullOrEmpty()) {
                    val workflowItemValueFromParent = it.workflowItemValueFromParent
                    // Both sides are split on commas and compared exactly, without trimming. A
                    // null parent value yields an empty list, so IN gives false and any other
                    // operator gives true. Example: item value "A,B" and parent value "B,C" share
                    // "B", so IN gives true.
                    val parentValues = workflowItemValueFromParent?.split(",")?.toList() ?: listOf()
                    val parentValue = workflowItemParentValue.split(",").toList()
                    return if (it.workflowItemParentOperator == IN) {
                        parentValue.any { value -> parentValues.contains(value) }
                    } else {
                        // Any operator other than IN is treated as exclusion.
                        !parentValue.any { value -> parentValues.contains(value) }
                    }
                } else {
                    return true
                }
            } else {
                // A parent whose status is null or not 10 hides the item.
                return false
            }
        } ?: kotlin.run { return false }
    }
}
