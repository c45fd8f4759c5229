/*
 * Lists the user's chats by name and ends the screen with the tapped chat as its result. Names are
 * built in the same order as the messenger's chat ids, so a list position indexes both lists.
 */
package us.zoom.proguard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's chats to share a message with; the tapped one is the screen's result (RESULT_OK,
 * the screen's arguments and selectedItem, the chat's id).
 */
public class ShareMessageSelectFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MessengerHolder holder = MessengerHolder.getInstance();
        List<String> ids = holder.getZoomMessenger().getChatSessionIds();
        List<String> names = new ArrayList<>();
        // One name per id, kept in order, so names.get(i) always belongs to ids.get(i).
        for (String id : ids) {
            names.add(holder.getSessionName(id));
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            if (getArguments() != null) {
                // The arguments go in first and selectedItem after, so an argument of that name is
                // replaced by the chat id.
                result.putExtras(getArguments());
            }
            result.putExtra("selectedItem", ids.get(position));
            requireActivity().setResult(Activity.RESULT_OK, result);
            // The result is set before finish so that the calling screen receives it.
            requireActivity().finish();
        });
        return list;
    }
}
