/*
 * Shows workflow templates as expandable groups, each holding the workflow items filed under that
 * template's groupId that pass WorkflowUtils.shouldDisplayWorkflow. setData swaps in new templates
 * and items and asks the list to redraw. The child count, child lookup and child id each apply the
 * same display filter, so a child position always indexes the same filtered list. Child rows bind
 * the item, its selection mark and the online state, then route every row button to the
 * WorkflowItemCallback. Three read-only properties scan all stored items for the first item of a
 * given workflowItemType.
 */
package com.ralrimex.taskone.ui.workflow

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrimex.taskone.databinding.ItemWorkflowListBinding
import com.ralrimex.taskone.databinding.WorkflowTemplateHeaderBinding
import com.caltetor.core.ui.BaseIMSExpandableListViewAdapter
import com.caltetor.core.utils.ConnectivityUtils
import com.caltetor.data.local.computed.taskone.WorkflowTemplate
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity
import com.caltetor.data.repository.taskone.WorkflowUtils

/**
 * Photo icon taps go to workflowPhotoRequiredInfoCallback, which is public. Every other row button
 * reports to callback through setItemActions.
 */
class WorkflowListAdapter(
    val workflowPhotoRequiredInfoCallback: WorkflowPhotoRequiredInfoCallback,
    private val workflowDepartmentListCallback: WorkflowDepartmentListCallback,
    private val workflowTeamListCallback: WorkflowTeamListCallback,
    private val callback: WorkflowItemCallback
) : BaseIMSExpandableListViewAdapter() {

    /**
     * Holds idTicketWorkflowItem values. A row is drawn as selected when its item's id appears
     * here.
     */
    private val selectedList: MutableList<Int> = mutableListOf()
    private var workflowTemplates: List<WorkflowTemplate> = listOf()
    /**
     * Keyed by template groupId. Both a missing key and a null list mean the group has no
     * children.
     */
    private var workflowItemEntityMap: Map<String?, List<WorkflowItemEntity?>?>? =
        mapOf()

    /**
     * Keeps the given template list and map in place of the old ones. notifyDataSetChanged makes
     * the list ask for group and child counts again, so views never read stale sizes.
     */
    override fun setData(
        workflowTemplates: List<WorkflowTemplate>,
        workflowItemEntityMap: Map<String?, List<WorkflowItemEntity?>?>
    ) {
        this.workflowTemplates = workflowTemplates
        this.workflowItemEntityMap = workflowItemEntityMap
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int {
        return workflowTemplates.size
    }

    /**
     * Counts only the items that pass the display filter. For example, if groupId "A" maps to five
     * items and two are filtered out, the group shows three children. A null map or an absent key
     * yields 0, but a groupPosition outside workflowTemplates throws.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return workflowItemEntityMap?.let {
            val result = it[workflowTemplates[groupPosition]?.groupId]?.count {
                WorkflowUtils.shouldDisplayWorkflow(it)
            }
            Log.i(TAG, "getChildrenCount: Called ex count child result $result")
            result ?: 0
        } ?: 0
    }

    override fun getGroup(groupPosition: Int): WorkflowTemplate {
        return workflowTemplates[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): WorkflowItemEntity? {
        // Filters again before indexing, so childPosition counts only visible items, matching
        // getChildrenCount. The !! throws if the map is null, while a missing groupId key returns
        // null.
        val result  =  workflowItemEntityMap!![workflowTemplates[groupPosition]?.groupId]?.filter {
            WorkflowUtils.shouldDisplayWorkflow(it)
        }?.get(childPosition)
        Log.i(TAG, "getChildrenCount: Called ex child for workflow")
        return result
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Uses the visible item's idTicketWorkflowItem as the id. If the item or its id is null,
        // the child position is used instead.
        val result =  workflowItemEntityMap!![workflowTemplates[groupPosition]?.groupId]?.filter {
            WorkflowUtils.shouldDisplayWorkflow(it)
        }?.get(childPosition)?.idTicketWorkflowItem?.toLong()
        Log.i(TAG, "getChildrenCount: Called ex id child result $result")
        return result ?: childPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean,
        convertView: View?, parent: ViewGroup
    ): View {
        val binding: WorkflowTemplateHeaderBinding
        val view: View
        // Caches the header binding in the view tag, so a recycled convertView must be one this
        // method inflated, or the cast fails.
        if (convertView == null) {
            binding = WorkflowTemplateHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            view = binding.root
            view.tag = binding
        } else {
            view = convertView
            binding = view.tag as WorkflowTemplateHeaderBinding
        }
        // Both values are rebound on every call, because a recycled header may have shown another
        // template.
        binding.isExpanded = isExpanded
        binding.template = getGroup(groupPosition)

        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val binding: ItemWorkflowListBinding
        val view: View
        // Same tag-based reuse as the header: convertView must come from this method.
        if (convertView == null) {
            binding = ItemWorkflowListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            view = binding.getRoot()
            view.setTag(binding)
        } else {
            view = convertView
            binding = view.getTag() as ItemWorkflowListBinding
        }

        binding.listType = 0

        // Wired before the null check, so the photo icon responds even when the row has no item.
        binding.photoIcon.setOnClickListener {
            workflowPhotoRequiredInfoCallback.onPhotoRequiredIconClicked()
        }

        // Each bind filters the group's list again. The cost grows with the group size on every
        // row draw.
        val item: WorkflowItemEntity? = getChild(groupPosition, childPosition)
        if (item != null) {
            binding.workflowItem = item

            // indexOf returns -1 when the id is absent, so >= 0 is a membership test.
            binding.isSelected = selectedList.indexOf(item.idTicketWorkflowItem) >= 0
            // Connectivity is read only at bind time. The reopen button changes visibility only
            // when the row is drawn again.
            binding.btnReopen.visibility =
                if (ConnectivityUtils.isOnline(view.context)) View.VISIBLE else View.GONE

            // Listeners are replaced on every bind, so a recycled row reports its current item and
            // not the one it showed before.
            setItemActions(binding, item, callback)
        }
        return view
    }

    /**
     * Walks the groups in the map's key order and keeps only displayable items. Returns the first
     * item whose workflowItemType is 11, or null when none matches or the map is null.
     */
    val projectWfItem: WorkflowItemEntity?
        get() {
            var result: WorkflowItemEntity? = null
            workflowItemEntityMap?.let {
                for (key in it.keys) {
                    val filteredWorkflowItems = it[key]?.filter { workflowItem ->
                        WorkflowUtils.shouldDisplayWorkflow(workflowItem)
                    }
                    if (filteredWorkflowItems != null && !filteredWorkflowItems.isEmpty()) {
                        for (workflowItemEntity in filteredWorkflowItems) {
                            // The !! throws if a null item passes the display filter.
                            if (workflowItemEntity!!.workflowItemType == 11) {
                                result = workflowItemEntity
                                break
                            }
                        }
                        if (result != null) {
                            return result
                        }
                    }
                }
            }
            return result
        }

    /**
     * Unlike projectWfItem, this applies no display filter, so a hidden item of type 12 can still
     * be returned. The first match in key order wins.
     */
    val flightWfItem: WorkflowItemEntity?
        get() {
            var result: WorkflowItemEntity? = null
            workflowItemEntityMap?.let {
                for (key in it.keys) {
                    val workflowItems = it[key]
                    if (workflowItems != null && !workflowItems.isEmpty()) {
                        for (workflowItemEntity in workflowItems) {
                            // Any null entry in a non-empty list throws here, even before a match
                            // is found.
                            if (workflowItemEntity!!.workflowItemType == 12) {
                                result = workflowItemEntity
                                break
                            }
                        }
                        if (result != null) {
                            return result
                        }
                    }
                }
            }
            return result
        }

    /**
     * Same unfiltered scan as flightWfItem, looking for workflowItemType 13.
     */
    val flightFilesWfItem: WorkflowItemEntity?
        get() {
            var result: WorkflowItemEntity? = null
            workflowItemEntityMap?.let {
                for (key in it.keys) {
                    val workflowItems = it[key]
                    if (workflowItems != null && !workflowItems.isEmpty()) {
                        for (workflowItemEntity in workflowItems) {
                            if (workflowItemEntity!!.workflowItemType == 13) {
                                result = workflowItemEntity
                                break
                            }
                        }
                        if (result != null) {
                            return result
                        }
                    }
                }
            }
            return result
        }

    /**
     * Group ids are positions, so they shift whenever setData reorders or removes templates.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * False because group ids are positions and child ids can fall back to positions. Neither
     * survives a data change.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Rows take no list-level item clicks. All interaction goes through the buttons wired in
     * setItemActions.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    companion object {
        val TAG = WorkflowListAdapter::class.java.simpleName

        /** Each button of an item's row reports to the matching callback (the full list's rows and the My tasks rows). */
        @JvmStatic
        fun setItemActions(binding: ItemWorkflowListBinding, item: WorkflowItemEntity, callback: WorkflowItemCallback) {
            binding.comments.setOnClickListener { callback.onCommentClicked(item) }
            binding.attachment.setOnClickListener { callback.onAttachmentClicked(item) }
            binding.departments.setOnClickListener { callback.onDepartmentsClicked(item) }
            binding.teams.setOnClickListener { callback.onTeamsClicked(item) }
            binding.audio.setOnClickListener { callback.onAudioClicked(item) }
            binding.btnSubWorkflow.setOnClickListener { callback.onSubWorkflowClicked(item) }
            binding.btnClose.setOnClickListener { callback.onClickCloseWorkflowItem(item) }
            binding.btnAck.setOnClickListener { callback.onAckWorkflowItemClicked(item) }
            binding.btnReopen.setOnClickListener { callback.onReopenedClicked(item) }
            binding.btnNa.setOnClickListener { callback.onNotApplicationWorkflowItemClicked(item) }
            binding.btnApprove.setOnClickListener { callback.onApproveWorkflowItemClicked(item) }
            binding.btnReject.setOnClickListener { callback.onRejectWorkflowItemClicked(item) }
            binding.btnSignature.setOnClickListener { callback.onClickSignature(item) }
            binding.btnSendSafetyCheck.setOnClickListener { callback.onSendSafetyCheck(item) }
            binding.btnResendSafetyCheck.setOnClickListener { callback.onReSendSafetyCheck(item) }
            binding.btnViewReport.setOnClickListener { callback.onViewReport(item) }
            // Several buttons share one callback: close-site-upload and send-request-access both
            // close the item, and each acknowledge button calls onAckWorkflowItemClicked. Any
            // handler change affects all of them.
            binding.btnCloseSiteAffectedUpload.setOnClickListener {
                callback.onClickCloseWorkflowItem(
                    item
                )
            }
            binding.btnViewAffectedSites.setOnClickListener { callback.onViewIncidentSites(item) }
            binding.btnShowSubticket.setOnClickListener { callback.onShowSubtickets(item) }
            // The request-access not-applicable button reuses the general not-applicable handler.
            binding.btnNaRequestAccess.setOnClickListener {
                callback.onNotApplicationWorkflowItemClicked(
                    item
                )
            }
            binding.btnSendRequestAccess.setOnClickListener {
                callback.onClickCloseWorkflowItem(
                    item
                )
            }
            binding.btnSendAccessRequestCode.setOnClickListener { callback.onSendAccessRequestCode(item) }
            binding.btnAckSiteAccess.setOnClickListener { callback.onAckWorkflowItemClicked(item) }
            // Site-close approval and access-request rejection reuse the general approve and
            // reject handlers.
            binding.btnSiteCloseRequestApproval.setOnClickListener {
                callback.onApproveWorkflowItemClicked(
                    item
                )
            }
            binding.btnRejectAccessRequestItem.setOnClickListener {
                callback.onRejectWorkflowItemClicked(
                    item
                )
            }
            binding.btnAckChecklist.setOnClickListener { callback.onAckWorkflowItemClicked(item) }
            binding.btnChecklist.setOnClickListener { callback.onChecklistClicked(item) }

            binding.btnAckForm.setOnClickListener { callback.onAckWorkflowItemClicked(item) }
            binding.btnForm.setOnClickListener { callback.onClickForm(item) }
        }
    }
}
