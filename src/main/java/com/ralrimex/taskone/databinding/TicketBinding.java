/*
 * Colours ticket labels from the colour strings held on a TicketEntity. Each public method picks
 * one of the entity's colour values, or null for a null ticket, and hands it to setColor.
 * setTicketColor and setStatusBand both use the status colour.
 */
package com.ralrimex.taskone.databinding;

import android.graphics.Color;
import android.widget.TextView;

import com.caltetor.data.local.entity.taskone.TicketEntity;

/** Binding adapters of a ticket row: each label on the colour the server gives its value. */
public class TicketBinding {
    private static void setColor(TextView view, String color) {
        try {
            // The colour is parsed before anything changes, so a value that parseColor rejects
            // leaves both the background and the text colour as they were. For example, "#1E88E5"
            // gives that background with white text.
            view.setBackgroundColor(Color.parseColor(color));
            view.setTextColor(Color.WHITE);
        } catch (IllegalArgumentException | NullPointerException e) {
            // no colour given: the label keeps the layout's look
        }
    }

    public static void setTicketTypeColor(TextView view, TicketEntity ticket) {
        setColor(view, ticket == null ? null : ticket.getTicketTypeColor());
    }

    public static void setTicketPriorityColor(TextView view, TicketEntity ticket) {
        setColor(view, ticket == null ? null : ticket.getTicketPriorityColor());
    }

    public static void setTicketCategoryColor(TextView view, TicketEntity ticket) {
        setColor(view, ticket == null ? null : ticket.getTicketCategoryColor());
    }

    public static void setTicketSubCategoryColor(TextView view, TicketEntity ticket) {
        setColor(view, ticket == null ? null : ticket.getTicketSubcategoryColor());
    }

    public static void setTicketColor(TextView view, TicketEntity ticket) {
        setColor(view, ticket == null ? null : ticket.getTicketStatusColor());
    }

    public static void setStatusBand(TextView view, TicketEntity ticket) {
        setColor(view, ticket == null ? null : ticket.getTicketStatusColor());
    }
}
