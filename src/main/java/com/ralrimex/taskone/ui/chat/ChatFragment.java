/*
 * Shows the ticket's comments, choosing a row layout for each comment from its type and its
 * attached file's extension. The chat type arrives as a fragment argument and is set on every
 * row's binding next to the comment. The comments come from the shared view model's stream for the
 * current ticket.
 */
package com.ralrimex.taskone.ui.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltetor.core.databinding.ListBindingAdapter;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentChatBinding;
import com.ralrimex.taskone.ui.RowAdapter;
import com.ralrimex.taskone.ui.details.DetailViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The chat tab: the ticket's comments, each on the row of its kind. The chat type is handed to every row
 * (IMSStringUtils.formatChatUserName: 1 shows bare names).
 */
public class ChatFragment extends BaseFragment<DetailViewModel, FragmentChatBinding> {
    private static final String ARG_CHAT_TYPE = "chat_type";
    /** The comment type of an assignment. */
    static final int TYPE_ASSIGNMENT = 2;
    /**
     * These extensions are matched against the lower-cased text after the last dot of the file
     * name.
     */
    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "aac", "wav", "3gp", "ogg");
    private static final List<String> VIDEO = Arrays.asList("mp4", "mov", "webm", "mkv");

    public static ChatFragment newInstance(int chatType) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CHAT_TYPE, chatType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_chat;
    }

    @Override
    public Class<DetailViewModel> getViewModel() {
        return DetailViewModel.class;
    }

    /** Assignment, text, or by the attached file's kind: video (also types 9 and 16), audio, attachment. */
    static int layout(CommentEntity comment) {
        // Examples: no file and type 2 gives the assignment row, "clip.MP4" gives "mp4" and the
        // video row, "note.ogg" gives the audio row, and "report.pdf" gives the attachment row. A
        // name without a dot has lastIndexOf -1, so the whole name is tried as the extension.
        String file = comment.getTicketCommentFile();
        if (TextUtils.isEmpty(file)) {
            return comment.getTicketCommentType() == TYPE_ASSIGNMENT ? R.layout.item_comment_list_type_assignment
                    : R.layout.item_comment_list_type_text;
        }
        String ext = file.substring(file.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        // Types 9 and 16 choose the video row whatever the extension, but only when a file is
        // attached.
        if (comment.getTicketCommentType() == 9 || comment.getTicketCommentType() == 16 || VIDEO.contains(ext)) {
            return R.layout.item_comment_list_type_video;
        }
        return AUDIO.contains(ext) ? R.layout.item_comment_list_type_audio : R.layout.item_comment_list_type_attachment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // requireArguments throws if the fragment was created without the bundle that newInstance
        // sets.
        int chatType = requireArguments().getInt(ARG_CHAT_TYPE);
        dataBinding.commentList.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.commentList.setAdapter(new RowAdapter<>(new RowAdapter.Binder<CommentEntity>() {
            @Override
            public int layout(CommentEntity item) {
                return ChatFragment.layout(item);
            }

            @Override
            public void bind(ViewDataBinding binding, CommentEntity item) {
                // Variables are set by id, so one binder can serve all five row layouts.
                // setVariable returns false and sets nothing where a layout lacks a variable.
                binding.setVariable(BR.chatType, chatType);
                binding.setVariable(BR.comment, item);
            }
        }));
        viewModel.getTicketComments(viewModel.getIdTicket()).observe(getViewLifecycleOwner(),
                resource -> ListBindingAdapter.setResource(dataBinding.commentList, resource));
        return dataBinding.getRoot();
    }
}
