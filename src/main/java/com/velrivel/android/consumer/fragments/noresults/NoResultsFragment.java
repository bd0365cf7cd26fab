/*
 * Shows an empty-state screen with two message texts, an optional tinted image and two buttons,
 * all set up from the fragment arguments. newInstance packs the values into a bundle, onCreate
 * reads them back into fields, and onCreateView inflates the layout, attaches the click handlers
 * through ButterKnife and then applies colours and content in prepareViewTheme. The first button
 * opens this app's system settings page or starts the activity class passed in, and the second
 * returns to MainActivity. Both click handlers and the image tint read mContext, which is set only
 * in onCreateView.
 */
package com.velrivel.android.consumer.fragments.noresults;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrivel.android.consumer.MainActivity;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.databinding.FragmentNoResultsBinding;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.utils.Theme;

import java.lang.ref.WeakReference;

public class NoResultsFragment extends Fragment {


    private FragmentNoResultsBinding binding;

    /**
     * Values are kept in the arguments, so a recreated fragment shows the same. A resId of -1
     * means no image, and a null or empty button1txt hides the first button.
     */
    public static NoResultsFragment newInstance(String button1txt,String txt1, String txt2, int resId, Class Classname, boolean hassettings, boolean button2Hide) {
        NoResultsFragment frag = new NoResultsFragment();
        Bundle args = new Bundle();
        args.putString("button1txt", button1txt);
        args.putString("txt1", txt1);
        args.putString("txt2", txt2);
        args.putInt("resId", resId);
        // A Class object is Serializable, so the target activity can be stored in the bundle; null
        // is allowed, and then the first button does nothing unless hassettings is true.
        args.putSerializable("classname", Classname);
        args.putBoolean("hassettings", hassettings);
        args.putBoolean("button2Hide", button2Hide);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * A weak reference does not keep the activity reachable, so get() can return null once it is
     * collected; it is set in onCreateView and read for the tint colour and both button intents.
     */
    private WeakReference<Context> mContext;
    private View rootView; private String txt1,txt2;
    private Class classname;
    private boolean hassettings =false;
    /**
     * -1 is the no-image marker that prepareViewTheme checks before setting the image.
     */
    private int resId =-1;
    private String button1txt;
    private Boolean button2Hide;

    public NoResultsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            button1txt = getArguments().getString("button1txt");
            txt1 = getArguments().getString("txt1");
            txt2 = getArguments().getString("txt2");
            // The -1 fallback matches the no-image marker, so a missing key shows no image.
            resId = getArguments().getInt("resId", -1);
            classname = (Class) getArguments().getSerializable("classname");
            hassettings = getArguments().getBoolean("hassettings");
            button2Hide = getArguments().getBoolean("button2Hide");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Must be set before prepareViewTheme runs, because the image tint looks up its colour
        // through this context.
        mContext = new WeakReference<Context>(getActivity());
        try {
            binding = FragmentNoResultsBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            // Attaches the @OnClick handlers Button1 and Button2 to the inflated button views.
            ButterKnife.bind(this, rootView);
        } catch (InflateException e) {
            e.printStackTrace();
        }
        prepareViewTheme();
        return rootView;
    }

    public void prepareViewTheme() {
        // The colours are read once here, when the view is built, from static Theme fields.
        binding.noResults.setBackgroundColor(Theme.primaryColor);
        binding.button1.setBackgroundColor(Theme.secondaryColor);
        // A null or empty label hides the first button entirely instead of showing it blank.
        if (!DataHelper.isNullOrEmpty(button1txt))
            binding.button1.setText(button1txt);
        else binding.button1.setVisibility(View.GONE);
        // Null or empty texts leave whatever text the layout already holds.
        if (!DataHelper.isNullOrEmpty(txt1)) binding.noResultsTxt1.setText(txt1);
        if (!DataHelper.isNullOrEmpty(txt2)) binding.noResultsTxt2.setText(txt2);
        if (resId != -1) {
            binding.noResultsImage.setImageResource(resId);
            // SRC_ATOP paints white only over the image's opaque pixels, so the icon keeps its
            // shape but turns white.
            binding.noResultsImage.setColorFilter(ContextCompat.getColor(mContext.get(), R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        }
        if (button2Hide) {
            binding.button2.setVisibility(View.GONE);
        }
    }

    public void gotoInstance() {
        // The settings page takes priority: with hassettings true the activity class is ignored,
        // and with hassettings false and no class the click does nothing.
        if (hassettings) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI makes the details screen open for this app.
            Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } else if (classname != null) {
            startActivity(new Intent(mContext.get(), classname));
        }
    }
    @OnClick(R.id.button_1)
    public void Button1() {
        gotoInstance();
    }
    @OnClick(R.id.button_2)
    public void Button2() {
        // Always goes to MainActivity, whatever arguments the fragment was given.
        startActivity(new Intent(mContext.get(), MainActivity.class));
    }

}
