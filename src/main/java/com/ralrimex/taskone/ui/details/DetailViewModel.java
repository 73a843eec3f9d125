/*
 * Holds the state behind a ticket's detail screens and forwards each data request to one of three
 * repositories, returning their LiveData<Resource<...>> results unchanged. Calls that need a
 * customer id read it from SessionManager at each call rather than storing it. The five lookup
 * lists are cached in fields, filled together by loadTicketData or one at a time on first access
 * through their getters. Plain fields carry the selected ticket, the workflow item, the workflow
 * navigation position and a file Uri between callers. shouldShowAckButton derives one flag from a
 * WorkflowData snapshot.
 */
package com.ralrimex.taskone.ui.details;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.projectone.MethaneData;
import com.caltetor.data.local.computed.taskone.WorkflowData;
import com.caltetor.data.local.entity.taskone.AlertEntity;
import com.caltetor.data.local.entity.taskone.CategoryEntity;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.local.entity.taskone.PriorityEntity;
import com.caltetor.data.local.entity.taskone.StatusEntity;
import com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto;
import com.caltetor.data.local.entity.taskone.TicketDepartmentEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketTeamEntity;
import com.caltetor.data.local.entity.taskone.TicketTypeEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTypeEntity;
import com.caltetor.data.remote.model.taskone.TicketSiteDocsResponse;
import com.caltetor.data.repository.taskone.MethaneRepository;
import com.caltetor.data.repository.taskone.TicketRepository;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import com.caltetor.data.session.SessionManager;

import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.inject.Inject;

import retrofit2.Callback;

public class DetailViewModel extends ViewModel {

    private final TicketRepository ticketRepository;
    private final WorkflowRepository workflowRepository;
    private final MethaneRepository methaneRepository;
    /**
     * Selected ticket and workflow item ids; they default to 0 until set, and nothing in this
     * class reads them, so they only pass values between callers of the getters and setters.
     */
    private int idTicket;
    private int idTicketWorkflowItem;
    /**
     * Cached lookup lists; each is null until loadTicketData or the matching getter fills it,
     * after which the getter returns that same LiveData instance.
     */
    private LiveData<Resource<List<TicketTypeEntity>>> ticketTypes;
    private LiveData<Resource<List<PriorityEntity>>> priorities;
    private LiveData<Resource<List<CategoryEntity>>> categories;
    private LiveData<Resource<List<CategoryEntity>>> subCategories;
    private LiveData<Resource<List<StatusEntity>>> statusList;
    /**
     * Last workflow snapshot stored by setWorkflowData; getWorkflowData() with no arguments
     * returns null until then, and getWorkflowData(int, int, boolean) does not fill it.
     */
    private WorkflowData workflowData;
    /**
     * Navigation state for the workflow tree: getParentStack hands out this same Stack, so pushes
     * and pops by callers change it in place; workflowParent starts at 0 until set.
     */
    private Stack<Integer> parentStack = new Stack<>();
    private int workflowParent = 0;
    /**
     * A Uri stored and returned unchanged; nothing in this class reads it.
     */
    private Uri mCurrentFilePathUrl;

    @Inject
    DetailViewModel(TicketRepository ticketRepository, WorkflowRepository workflowRepository, MethaneRepository methaneRepository) {
        this.ticketRepository = ticketRepository;
        this.workflowRepository = workflowRepository;
        this.methaneRepository = methaneRepository;
    }

    public int getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public int getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(int idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public LiveData<Resource<TicketEntity>> getTicket(int idTicket) {
        return ticketRepository.getTicket(idTicket);
    }

    public LiveData<Resource<List<TicketDepartmentEntity>>> getTicketDepartments(int idTicket) {
        return ticketRepository.getTicketDepartments(idTicket);
    }

    public LiveData<Resource<List<TicketTeamEntity>>> getTicketTeams(int idTicket) {
        return ticketRepository.getTicketTeams(idTicket);
    }

    public LiveData<Resource<TicketEntity>> loadTicketDetails(int idTicket) {
        // Unlike getTicket, this passes the session's customer id along with the ticket id.
        return ticketRepository.loadTicketDetails(SessionManager.getInstance().getIdCustomer(), idTicket);
    }

    /**
     * Calls all five loaders, replacing any cached LiveData with new instances from the
     * repository; observers attached to the earlier instances stay on those old objects.
     */
    public void loadTicketData() {
        loadTicketTypes();
        loadPriorities();
        loadCategories();
        loadSubCategories();
        loadStatusList();
    }

    private void loadTicketTypes() {
        ticketTypes = ticketRepository.getTypes(SessionManager.getInstance().getIdCustomer());
    }

    public LiveData<Resource<List<TicketTypeEntity>>> getTicketTypes() {
        // Loads lazily, so the getter works even if loadTicketData was never called, and later
        // calls reuse the cached instance; the other four list getters follow the same pattern.
        if (ticketTypes == null) {
            loadTicketTypes();
        }
        return ticketTypes;
    }

    private void loadPriorities() {
        priorities = ticketRepository.getPriorities(SessionManager.getInstance().getIdCustomer());
    }

    private void loadCategories() {
        categories = ticketRepository.getCategories(SessionManager.getInstance().getIdCustomer());
    }

    private void loadSubCategories() {
        subCategories = ticketRepository.getSubCategories(SessionManager.getInstance().getIdCustomer());
    }

    private void loadStatusList() {
        statusList = ticketRepository.getStatusList(SessionManager.getInstance().getIdCustomer());
    }

    public LiveData<Resource<List<PriorityEntity>>> getPriorities() {
        if (priorities == null)
            loadPriorities();

        return priorities;
    }

    public LiveData<Resource<List<CategoryEntity>>> getCategories() {
        if (categories == null)
            loadCategories();

        return categories;
    }

    public LiveData<Resource<List<CategoryEntity>>> getSubCategories() {
        if (subCategories == null)
            loadSubCategories();

        return subCategories;
    }

    public LiveData<Resource<List<StatusEntity>>> getStatusList() {
        if (statusList == null)
            loadStatusList();

        return statusList;
    }

    /**
     * The result is returned as is; to keep it for getWorkflowData(), callers must pass it to
     * setWorkflowData.
     */
    public LiveData<Resource<WorkflowData>> getWorkflowData(int idTicket, int parent, boolean isRemote) {
        return workflowRepository.getWorkflowList(SessionManager.getInstance().getIdCustomer(), idTicket, parent, isRemote);
    }

    public int getWorkflowParent() {
        return workflowParent;
    }

    public void setWorkflowParent(int workflowParent) {
        this.workflowParent = workflowParent;
    }

    public Stack<Integer> getParentStack() {
        return parentStack;
    }

    public void setParentStack(Stack<Integer> parentStack) {
        this.parentStack = parentStack;
    }

    public LiveData<Resource<List<CommentEntity>>> getTicketComments(long ticketId) {
        return ticketRepository.getTicketComments(ticketId);
    }

    public LiveData<Resource<List<CommentEntity>>> getTicketWorkflowItemComments(long idTicket, long idWorkflowItem) {
        return ticketRepository.getTicketWorkflowItemComments(idTicket, idWorkflowItem);
    }

    public LiveData<Resource<WorkflowItemTypeEntity>> getWorkflowItemType(int idWorkflowItemTypeIndex) {
        return workflowRepository.getWorkflowItemType(SessionManager.getInstance().getIdCustomer(), idWorkflowItemTypeIndex);
    }

    public Uri getmCurrentFilePathUrl() {
        return mCurrentFilePathUrl;
    }

    public void setmCurrentFilePathUrl(Uri mCurrentFilePathUrl) {
        this.mCurrentFilePathUrl = mCurrentFilePathUrl;
    }

    public void uploadWorkflowAttachment(Context context, String realPathFromUri, long idTicket,
                                         long idTicketWorkflowItem,
                                         double latitude, double longitude, Callback callback) {
        // The repository takes the callback before the coordinates, so its argument order differs
        // from this method's.
        workflowRepository.upload(context, realPathFromUri, idTicket, idTicketWorkflowItem, callback, latitude, longitude);
    }

    public void uploadAudio(String data, WorkflowItemEntity workflowItemEntity, Callback callback) {
        workflowRepository.uploadAudio(data, workflowItemEntity, callback);
    }

    public LiveData<Resource<List<AlertEntity>>> getAlertList(int idTicket) {
        return ticketRepository.getAlertList(idTicket);
    }

    public LiveData<Resource<TicketSiteDocsResponse>> getTicketSiteDocs(int idTicket) {
        return ticketRepository.getTicketSitedoc(idTicket);
    }

    public LiveData<Resource<MethaneData>> getMethaneData(int idTicket) {
        return methaneRepository.getMethaneData(SessionManager.getInstance().getIdCustomer(), idTicket);
    }

    public LiveData<Resource<List<TicketAsbuiltPhoto>>> getAsbuiltPhotos(int idTicket) {
        return ticketRepository.getAsbuiltPhotos(idTicket);
    }

    public LiveData<Resource<TicketAsbuiltPhoto>> uploadAsbuiltPhoto(long idTicket, String realPathFromUri) {
        return ticketRepository.uploadAsbuiltPhoto(idTicket, realPathFromUri);
    }

    public WorkflowData getWorkflowData() {
        return workflowData;
    }

    public void setWorkflowData(WorkflowData workflowData) {
        this.workflowData = workflowData;
    }

    // True when at least one item is unacknowledged and at least one item is accessible
    public boolean shouldShowAckButton(WorkflowData data) {
        // The two flags are tracked separately, so the unacknowledged item and the accessible item
        // need not be the same one. With no items at all the result is false, because hasAccess
        // stays false. data itself must not be null.
        boolean isAllAck = true;
        boolean hasAccess = false;
        if (data.getMyTasks() != null) {
            List<WorkflowItemEntity> workflowList = data.getMyTasks().data;
            if (workflowList != null) {
                // First pass, over data.getMyTasks().data; it stops as soon as both conditions
                // hold. Example: item A is acknowledged and accessible, item B is unacknowledged
                // without access; after B, isAllAck is false and hasAccess is true, so the method
                // returns true without scanning the map.
                for (WorkflowItemEntity workflowItem : workflowList) {
                    // Only 0 counts as unacknowledged; any other value leaves isAllAck unchanged.
                    if (workflowItem.getTicketWorkflowItemAcknowledged() == 0)
                        isAllAck = false;

                    // Once true, hasAccess is never reset by a later item.
                    if (!hasAccess)
                        hasAccess = workflowItem.isHasAccess();

                    if (!isAllAck && hasAccess)
                        break;
                }
            }
        }
        // The map of all workflow items is scanned only when the first pass left a condition
        // unmet; the flags carry over, so one condition may come from each pass.
        if (isAllAck || !hasAccess) {
            if (data.getWorkflowItems() != null) {
                Map<String, List<WorkflowItemEntity>> allWorkflowItems = data.getWorkflowItems();
                if (allWorkflowItems != null) {
                    for (String key : allWorkflowItems.keySet()) {
                        List<WorkflowItemEntity> workflowList = allWorkflowItems.get(key);
                        if (workflowList != null) {
                            for (WorkflowItemEntity workflowItem : workflowList) {
                                if (workflowItem.getTicketWorkflowItemAcknowledged() == 0)
                                    isAllAck = false;

                                if (!hasAccess)
                                    hasAccess = workflowItem.isHasAccess();

                                // This break leaves only the current list. The keySet loop goes
                                // on, but each later list stops after its first item because both
                                // flags are already settled.
                                if (!isAllAck && hasAccess)
                                    break;
                            }
                        }
                    }
                }
            }
        }

        return isAllAck == false && hasAccess == true;
    }
}
