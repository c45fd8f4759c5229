package us.zoom.proguard;

import androidx.lifecycle.MutableLiveData;

/** One of the annotation engine's live values (its type tells what it holds). */
public class AnnoLiveData extends MutableLiveData<Object> {
}
