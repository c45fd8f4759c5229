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

import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomGroup;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's chats to share a message with; the tapped one is the screen's result (RESULT_OK,
 * the screen's arguments and selectedItem, the chat's id).
 */
public class ShareMessageSelectFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZoomMessenger messenger = MessengerHolder.getInstance().getZoomMessenger();
        List<String> ids = messenger.getChatSessionIds();
        List<String> names = new ArrayList<>();
        for (String id : ids) {
            ZoomGroup group = messenger.getGroupById(id);
            ZoomBuddy buddy = messenger.getBuddyWithJID(id);
            names.add(group != null ? group.getGroupName() : buddy != null ? buddy.getScreenName() : id);
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            if (getArguments() != null) {
                result.putExtras(getArguments());
            }
            result.putExtra("selectedItem", ids.get(position));
            requireActivity().setResult(Activity.RESULT_OK, result);
            requireActivity().finish();
        });
        return list;
    }
}
