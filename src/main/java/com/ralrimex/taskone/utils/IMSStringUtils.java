/*
 * Builds display strings for tickets, workflow items, alerts, comments and methane entries,
 * passing fixed labels through TranslationUtils.translate and joining them with entity fields.
 * Most formatters return an empty string for a null entity instead of throwing.
 * formatAttachmentLabelText returns the translated ATTACHMENT label instead, and toCSV and
 * formatTimerText take plain values. The acknowledge and status formatters call their matching On
 * formatter to produce the date part.
 */
package com.ralrimex.taskone.utils;

import android.text.TextUtils;

import com.caltetor.data.local.computed.taskone.WorkflowTemplate;
import com.caltetor.data.local.entity.taskone.AlertEntity;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketMethane;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.translation.TranslationUtils;

public class IMSStringUtils {

    public static final String formatTicketTitle(TicketEntity ticketEntity) {
        if (ticketEntity == null) {
            return "";
        }

        // For id 42 this yields "#42"; compare formatAlertId, which puts a space after the #.
        return "#" + ticketEntity.getIdTicket();
    }

    public static final String formatWorkflowTitle(WorkflowItemEntity workflowItemEntity) {
        if (workflowItemEntity == null) {
            return "";
        }

        // For item 7 with status Open, the result is "WID: 7 | " followed by the translated
        // status.
        return "WID: " + workflowItemEntity.getIdTicketWorkflowItem()
                + " | "
                + TranslationUtils.translate(workflowItemEntity.getWorkflowItemStatus());
    }

    public static final String formatCompletionText(WorkflowTemplate workflowTemplate) {
        if (workflowTemplate == null) return "";

        // Example: total 10, not applicable 2 and completion 80 give "Total: 10 | N/A: 2 |
        // Completion: 80%", with each label translated; the percent sign is appended, not
        // computed.
        return TranslationUtils.translate("Total") + ": "
                + workflowTemplate.getTotal()
                + " | "
                + TranslationUtils.translate("N/A") + ": "
                + workflowTemplate.getNotApplicable()
                + " | "
                + TranslationUtils.translate("Completion") + ": "
                + workflowTemplate.getCompletion()
                + "%";
    }

    public static String formatAcknowledgeByText(WorkflowItemEntity workflowItemEntity) {
        if (workflowItemEntity == null) {
            return "";
        }
        // Produces "Acknowledged by <name> ( On <date> ) " with a trailing space; a null name or
        // date is concatenated as the text null.
        return TranslationUtils.translate("Acknowledged by")
                + " "
                + workflowItemEntity.getTicketWorkflowItemAcknowledgedByName()
                + " ( "
                + formatAcknowledgeOnText(workflowItemEntity)
                + " ) ";
    }

    public static String formatAcknowledgeOnText(WorkflowItemEntity workflowItemEntity) {
        if (workflowItemEntity == null) {
            return "";
        }

        return TranslationUtils.translate("On")
                + " "
                + workflowItemEntity.getTicketWorkflowItemAcknowledgedDate();
    }

    public static String formatStatusByText(WorkflowItemEntity workflowItemEntity) {
        if (workflowItemEntity == null) {
            return "";
        }
        return TranslationUtils.translate("Status By")
                + " "
                + workflowItemEntity.getTicketWorkflowItemStatusByName()
                + " ( "
                + formatStatusOnText(workflowItemEntity)
                + " ) ";
    }

    public static String formatStatusOnText(WorkflowItemEntity workflowItemEntity) {
        if (workflowItemEntity == null) {
            return "";
        }

        return TranslationUtils.translate("On")
                + " "
                + workflowItemEntity.getTicketWorkflowItemStatusDate();
    }

    public static String formatDependentText(WorkflowItemEntity workflowItemEntity) {
        // Ignores its argument, so the same translated message is returned even for null.
        return TranslationUtils.translate("Locked due to subworkflow incomplete");
    }

    public static String formatTimerText(int second) {
        String textSecond = "";
        String textMinute = "";

        // Integer division splits the total: 125 seconds gives minute 2 and second 5, returned as
        // "02:05". Values under 10 get a leading zero and minutes are not capped, so 6000 gives
        // "100:00".
        int minute = second / 60;
        second -= minute * 60;

        textMinute = minute > 9 ? textMinute + minute : (textMinute + "0") + minute;
        textSecond = second > 9 ? textSecond + second : (textSecond + "0") + second;

        return textMinute + ":" + textSecond;
    }

    public static String formatAlertId(AlertEntity alert) {
        if (alert == null) {
            return "";
        }

        return "# " + alert.getIdAlert();
    }

    public static String formatChatUserName(CommentEntity comment, int chatType) {
        if (comment == null) {
            return "";
        }

        // chatType 1 always shows the bare full name and skips the workflow-item suffix.
        if (chatType == 1) {
            return comment.getFullname();
        }

        // Any positive workflow item id is appended, e.g. id 12 gives "<name> [ Ticket WID: 12 ]";
        // zero or negative ids show the name alone.
        if (comment.getIdTicketWorkflowItem() > 0) {
            return comment.getFullname()
                    + " [ "
                    + TranslationUtils.translate("Ticket")
                    + " WID: "
                    + comment.getIdTicketWorkflowItem()
                    + " ]";
        }

        return comment.getFullname();
    }

    public static String formatTicketMethaneItemText(TicketMethane ticketMethane) {
        if (ticketMethane == null) {
            return "";
        }

        if (ticketMethane.getIdTicketWorkflowItem() > 0) {
            return TranslationUtils.translate("Ticket") +
                    " WID: [ " + ticketMethane.getIdTicketWorkflowItem() + " ] "
                    + ticketMethane.getMethaneItemDescription();
        }

        return ticketMethane.getMethaneItemDescription();
    }

    public static String getCommentText(CommentEntity entity) {
        if (entity == null) {
            return "";
        }

        String text = "";
        // Type 17 returns the raw comment with no description prefix, passing through whatever
        // getTicketComment returns, including null.
        if (entity.getTicketCommentType() == 17) {
            return entity.getTicketComment();
        }

        if (!TextUtils.isEmpty(entity.getTicketCommentTypeDescription())) {
            text = entity.getTicketCommentTypeDescription();
        }

        // With a description, a non-empty comment is added as "<description> [ <comment> ] ".
        // Without a description, the comment alone is appended to the empty text, where a null
        // comment becomes the string null.
        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(entity.getTicketComment())) {
                text = text + " [ " + entity.getTicketComment() + " ] ";
            }
        } else {
            text += entity.getTicketComment();
        }

        return text;
    }

    public static String getVideoTypeText(CommentEntity entity) {
        if (entity == null) {
            return "";
        }

        int commentType = entity.getTicketCommentType();
        // Only types 9 and 16 use the chat description; every other type falls back to the
        // translated ATTACHMENT label.
        if (commentType == 9
                || commentType == 16) {
            return entity.getTicketCommentChatDescription();
        }

        return TranslationUtils.translate("ATTACHMENT");
    }

    /**
     * Each id is followed by a comma and the last comma is removed, so {"a","b"} gives "a,b". An
     * empty array gives "", and a null array throws NullPointerException on ids.length.
     */
    public static String toCSV(String[] ids) {
        String csv = "";
        if (ids.length > 0) {
            StringBuilder builder = new StringBuilder();
            for (String item : ids) {
                builder.append(item);
                builder.append(",");
            }

            builder.deleteCharAt(builder.length() - 1);
            csv = builder.toString();
        }

        return csv;
    }

    public static String formatAttachmentLabelText(CommentEntity commentEntity) {
        if (commentEntity == null) {
            return TranslationUtils.translate("ATTACHMENT");
        }
        // A null or empty chat description falls back to the same label as a null entity.
        if (TextUtils.isEmpty(commentEntity.getTicketCommentChatDescription())) {
            return TranslationUtils.translate("ATTACHMENT");
        }
        return commentEntity.getTicketCommentChatDescription();
    }

}
