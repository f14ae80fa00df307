/*
 * Fragment that inflates the note-creator content layout and hands it the presenter it was
 * constructed with, so the layout and its host share one GroupNotePresenter.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.b.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteCreatorContentLayout;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

public class GroupNoteCreatorContentFragment extends Fragment {
    private GroupNoteCreatorContentLayout contentLayout;
    private GroupNotePresenter presenter;
    private View rootView;

    public GroupNoteCreatorContentFragment(GroupNotePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Must run after rootView is inflated, since it looks up the layout by ID inside rootView.
     */
    private void initContentLayout() {
        contentLayout = rootView.findViewById(R.id.create_group_note_content_layout);
        contentLayout.setPresenter(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_group_note_creator_content, container, false);

        initContentLayout();

        return rootView;
    }
}
