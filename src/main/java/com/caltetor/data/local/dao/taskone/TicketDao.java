/*
 * Declares Room access to the ticket tables and to the lookup lists kept per customer. Most reads
 * return LiveData and are scoped by idCustomer or idTicket; status is the exception and is read
 * for all customers at once. Every save uses REPLACE, so a row whose key is already stored is
 * overwritten rather than rejected. The delete methods clear either a customer's tickets or one
 * ticket's departments or teams.
 */
package com.caltetor.data.local.dao.taskone;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caltetor.data.local.entity.taskone.CategoryEntity;
import com.caltetor.data.local.entity.taskone.PriorityEntity;
import com.caltetor.data.local.entity.taskone.StatusEntity;
import com.caltetor.data.local.entity.taskone.TicketDepartmentEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketTeamEntity;
import com.caltetor.data.local.entity.taskone.TicketTypeEntity;

import java.util.List;

/** Tickets, their departments and teams, and the customer's ticket lookup lists. */
@Dao
public interface TicketDao {
    /**
     * DESC puts the highest idTicket first, so ids 3, 9 and 5 come back as 9, 5, 3.
     */
    @Query("SELECT * FROM ticket WHERE idCustomer = :idCustomer ORDER BY idTicket DESC")
    LiveData<List<TicketEntity>> getTickets(int idCustomer);

    @Query("SELECT * FROM ticket WHERE idTicket = :idTicket")
    LiveData<TicketEntity> getTicket(int idTicket);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTickets(List<TicketEntity> tickets);

    /**
     * The statement deletes from ticket only; the customer's type, priority and category rows
     * stay.
     */
    @Query("DELETE FROM ticket WHERE idCustomer = :idCustomer")
    void deleteTickets(int idCustomer);

    @Query("SELECT * FROM ticket_department WHERE idTicket = :idTicket")
    LiveData<List<TicketDepartmentEntity>> getTicketDepartments(int idTicket);

    /**
     * REPLACE only overwrites rows with the same key, so a department the ticket no longer has
     * stays in the table unless this delete runs before saveTicketDepartments.
     */
    @Query("DELETE FROM ticket_department WHERE idTicket = :idTicket")
    void deleteTicketDepartments(int idTicket);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTicketDepartments(List<TicketDepartmentEntity> departments);

    @Query("SELECT * FROM ticket_team WHERE idTicket = :idTicket")
    LiveData<List<TicketTeamEntity>> getTicketTeams(int idTicket);

    /**
     * Pairs with saveTicketTeams in the same way that deleteTicketDepartments pairs with
     * saveTicketDepartments.
     */
    @Query("DELETE FROM ticket_team WHERE idTicket = :idTicket")
    void deleteTicketTeams(int idTicket);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTicketTeams(List<TicketTeamEntity> teams);

    @Query("SELECT * FROM ticket_type WHERE idCustomer = :idCustomer ORDER BY ticketTypeName")
    LiveData<List<TicketTypeEntity>> getTypes(int idCustomer);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTypes(List<TicketTypeEntity> types);

    @Query("SELECT * FROM priority WHERE idCustomer = :idCustomer ORDER BY idPriority")
    LiveData<List<PriorityEntity>> getPriorities(int idCustomer);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePriorities(List<PriorityEntity> priorities);

    /**
     * A categoryParent of 0 marks a top-level category; getSubCategories returns every row with a
     * positive parent in one flat list sorted by name.
     */
    @Query("SELECT * FROM category WHERE idCustomer = :idCustomer AND categoryParent = 0 ORDER BY categoryName")
    LiveData<List<CategoryEntity>> getCategories(int idCustomer);

    @Query("SELECT * FROM category WHERE idCustomer = :idCustomer AND categoryParent > 0 ORDER BY categoryName")
    LiveData<List<CategoryEntity>> getSubCategories(int idCustomer);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCategories(List<CategoryEntity> categories);

    @Query("SELECT * FROM status ORDER BY statusValue")
    LiveData<List<StatusEntity>> getStatusList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveStatusList(List<StatusEntity> statuses);
}
