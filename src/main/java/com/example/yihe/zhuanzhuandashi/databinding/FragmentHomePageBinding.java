/*
 * Wraps the view tree of the fragment_home_page layout in an object that holds one typed, final
 * field per required child view, so callers reach those views without repeated lookups. The
 * inflate overloads build the tree and pass its root to bind, which looks up each child id in a
 * fixed order and either builds the binding or throws if a child is absent. The private
 * constructor sets every field once, so a binding stays tied to the one root it was built from,
 * which getRoot returns as a LinearLayout.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

/**
 * Instances exist only through bind, directly or via inflate, because the constructor is private.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to LinearLayout, so a
   * root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentHomeAudioClip;

  @NonNull
  public final TextView fragmentHomeAudioDivision;

  @NonNull
  public final TextView fragmentHomeAudioFormat;

  @NonNull
  public final TextView fragmentHomeAudioJiangzao;

  @NonNull
  public final TextView fragmentHomeAudioMerge;

  @NonNull
  public final TextView fragmentHomeAudioRecording;

  @NonNull
  public final TextView fragmentHomeAudioSpeed;

  @NonNull
  public final TextView fragmentHomeAudioVolume;

  @NonNull
  public final TextView fragmentHomeHuanying;

  @NonNull
  public final RecyclerView fragmentHomePageRv;

  @NonNull
  public final RecyclerView fragmentHomePageRv1;

  @NonNull
  public final TextView fragmentHomeRecordingToText;

  @NonNull
  public final NestedScrollView fragmentHomeScroll;

  @NonNull
  public final TextView fragmentHomeTextToVoice;

  @NonNull
  public final TextView fragmentHomeTextToVoice2;

  @NonNull
  public final TextView fragmentHomeVideoToText;

  @NonNull
  public final TextView fragmentHomeVideoToVoice;

  @NonNull
  public final TextView wenjianku;

  private FragmentHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentHomeAudioClip, @NonNull TextView fragmentHomeAudioDivision,
      @NonNull TextView fragmentHomeAudioFormat, @NonNull TextView fragmentHomeAudioJiangzao,
      @NonNull TextView fragmentHomeAudioMerge, @NonNull TextView fragmentHomeAudioRecording,
      @NonNull TextView fragmentHomeAudioSpeed, @NonNull TextView fragmentHomeAudioVolume,
      @NonNull TextView fragmentHomeHuanying, @NonNull RecyclerView fragmentHomePageRv,
      @NonNull RecyclerView fragmentHomePageRv1, @NonNull TextView fragmentHomeRecordingToText,
      @NonNull NestedScrollView fragmentHomeScroll, @NonNull TextView fragmentHomeTextToVoice,
      @NonNull TextView fragmentHomeTextToVoice2, @NonNull TextView fragmentHomeVideoToText,
      @NonNull TextView fragmentHomeVideoToVoice, @NonNull TextView wenjianku) {
    this.rootView = rootView;
    this.fragmentHomeAudioClip = fragmentHomeAudioClip;
    this.fragmentHomeAudioDivision = fragmentHomeAudioDivision;
    this.fragmentHomeAudioFormat = fragmentHomeAudioFormat;
    this.fragmentHomeAudioJiangzao = fragmentHomeAudioJiangzao;
    this.fragmentHomeAudioMerge = fragmentHomeAudioMerge;
    this.fragmentHomeAudioRecording = fragmentHomeAudioRecording;
    this.fragmentHomeAudioSpeed = fragmentHomeAudioSpeed;
    this.fragmentHomeAudioVolume = fragmentHomeAudioVolume;
    this.fragmentHomeHuanying = fragmentHomeHuanying;
    this.fragmentHomePageRv = fragmentHomePageRv;
    this.fragmentHomePageRv1 = fragmentHomePageRv1;
    this.fragmentHomeRecordingToText = fragmentHomeRecordingToText;
    this.fragmentHomeScroll = fragmentHomeScroll;
    this.fragmentHomeTextToVoice = fragmentHomeTextToVoice;
    this.fragmentHomeTextToVoice2 = fragmentHomeTextToVoice2;
    this.fragmentHomeVideoToText = fragmentHomeVideoToText;
    this.fragmentHomeVideoToVoice = fragmentHomeVideoToVoice;
    this.wenjianku = wenjianku;
  }

  /**
   * Covariant override of the ViewBinding method, so callers get the LinearLayout without a cast;
   * it is the same instance that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so layout_* attributes on the root are not
   * resolved against a container and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so bind
    // receives the right view; parent, if given, still supplies the layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 18 child ids in field order and stops at the first absent one, so the exception
   * names only that id even when several are missing; for example, if both
   * fragment_home_audio_merge and wenjianku are absent, the message names
   * fragment_home_audio_merge and wenjianku is never looked up.
   */
  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break jumps past the return to the throw, with id still holding the last id tried; the
    // block can't end normally because it ends in a return.
    missingId: {
      id = R.id.fragment_home_audio_clip;
      // The lookup is generic and its result is cast to the declared type, so a view of another
      // class under this id throws ClassCastException here instead of being reported as missing.
      TextView fragmentHomeAudioClip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAudioClip == null) {
        break missingId;
      }

      id = R.id.fragment_home_audio_division;
      TextView fragmentHomeAudioDivision = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAudioDivision == null) {
        break missingId;
      }

      id = R.id.fragment_home_audio_format;
      TextView fragmentHomeAudioFormat = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAudioFormat == null) {
        break missingId;
      }

      id = R.id.fragment_home_audio_jiangzao;
      TextView fragmentHomeAudioJiangzao = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAudioJiangzao == null) {
        break missingId;
      }

      id = R.id.fragment_home_audio_merge;
      TextView fragmentHomeAudioMerge = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAudioMerge == null) {
        break missingId;
      }

      id = R.id.fragment_home_audio_recording;
      TextView fragmentHomeAudioRecording = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAudioRecording == null) {
        break missingId;
      }

      id = R.id.fragment_home_audio_speed;
      TextView fragmentHomeAudioSpeed = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAudioSpeed == null) {
        break missingId;
      }

      id = R.id.fragment_home_audio_volume;
      TextView fragmentHomeAudioVolume = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAudioVolume == null) {
        break missingId;
      }

      id = R.id.fragment_home_huanying;
      TextView fragmentHomeHuanying = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeHuanying == null) {
        break missingId;
      }

      id = R.id.fragment_home_page_rv;
      RecyclerView fragmentHomePageRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePageRv == null) {
        break missingId;
      }

      id = R.id.fragment_home_page_rv1;
      RecyclerView fragmentHomePageRv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePageRv1 == null) {
        break missingId;
      }

      id = R.id.fragment_home_recording_to_text;
      TextView fragmentHomeRecordingToText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecordingToText == null) {
        break missingId;
      }

      id = R.id.fragment_home_scroll;
      NestedScrollView fragmentHomeScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeScroll == null) {
        break missingId;
      }

      id = R.id.fragment_home_text_to_voice;
      TextView fragmentHomeTextToVoice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTextToVoice == null) {
        break missingId;
      }

      id = R.id.fragment_home_text_to_voice2;
      TextView fragmentHomeTextToVoice2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTextToVoice2 == null) {
        break missingId;
      }

      id = R.id.fragment_home_video_to_text;
      TextView fragmentHomeVideoToText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeVideoToText == null) {
        break missingId;
      }

      id = R.id.fragment_home_video_to_voice;
      TextView fragmentHomeVideoToVoice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeVideoToVoice == null) {
        break missingId;
      }

      id = R.id.wenjianku;
      TextView wenjianku = ViewBindings.findChildViewById(rootView, id);
      if (wenjianku == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 18 children are found, so a wrong root
      // type surfaces as ClassCastException, not as the missing-view message.
      return new FragmentHomePageBinding((LinearLayout) rootView, fragmentHomeAudioClip,
          fragmentHomeAudioDivision, fragmentHomeAudioFormat, fragmentHomeAudioJiangzao,
          fragmentHomeAudioMerge, fragmentHomeAudioRecording, fragmentHomeAudioSpeed,
          fragmentHomeAudioVolume, fragmentHomeHuanying, fragmentHomePageRv, fragmentHomePageRv1,
          fragmentHomeRecordingToText, fragmentHomeScroll, fragmentHomeTextToVoice,
          fragmentHomeTextToVoice2, fragmentHomeVideoToText, fragmentHomeVideoToVoice, wenjianku);
    }
    // getResourceName yields the full package:type/entry form, such as
    // com.example.yihe.zhuanzhuandashi:id/wenjianku, which makes the message name the exact layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
