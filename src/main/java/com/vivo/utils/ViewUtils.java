/*
 * Static helpers that build Android views in code and show toasts and dialogs. Most builders take
 * sizes and margins in dp, convert them to pixels with dip2px, and pick FrameLayout or
 * LinearLayout params depending on whether tag_info is null. Most methods overwrite the shared
 * mContext with their context argument, so toasts, show_dialog and the resource lookups use
 * whichever context was passed last. Width or height values of zero or below skip conversion,
 * which lets MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through. A gravity of 888 means the
 * default is kept.
 */
package com.vivo.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class ViewUtils {
    /**
     * Shared context for toasts, dialogs and resource lookups. Most helpers below reassign it.
     */
    public static Context mContext;

    private static final String TAG = "ViewUtils";

    public static void onCreate(Context context) {
        mContext = context;
    }

    private static final int SHOW_TOAST = 0;

    /**
     * The no-argument Handler binds to the looper of whichever thread first loads this class, so
     * post_show_toast may be called from any thread and the toast runs on that looper. If that
     * thread has no looper, construction throws.
     */
    private static Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case SHOW_TOAST:
                    // msg.obj is the String from post_show_toast. It is shown with mContext as it
                    // stands when the message is handled, not when it was sent.
                    Toast.makeText(mContext, (CharSequence) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    public static void post_show_toast(String message) {
        Message message_imp = mHandler.obtainMessage();
        message_imp.what = SHOW_TOAST;
        message_imp.obj = message;
        mHandler.sendMessage(message_imp);
    }

    public static int getLayoutResourceId(String name) {
        return mContext.getResources().getIdentifier(name, "layout", mContext.getPackageName());
    }

    public static int getIdResourceId(String name) {
        return mContext.getResources().getIdentifier(name, "id", mContext.getPackageName());
    }

    /**
     * 显示对话框
     *
     * @param title
     * @param message
     * @param button_name
     * @param listener
     */
    public static void show_dialog(String title, String message, String[] button_name,
                                   DialogInterface.OnClickListener[] listener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(title);
            builder.setMessage(message);
            // Back presses and outside touches don't close the dialog, so only its buttons can
            // dismiss it.
            builder.setCancelable(false);
            // Labels and listeners are matched by index: entry 0 becomes the positive button,
            // entry 1 the negative one, and later entries are ignored. listener must hold at least
            // as many entries as the buttons used, or the index error is caught below and no
            // dialog appears.
            if (button_name.length > 0) {
                builder.setPositiveButton(button_name[0], listener[0]);
            }
            if (button_name.length > 1) {
                builder.setNegativeButton(button_name[1], listener[1]);
            }
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e) {
            // Any failure while building or showing is logged and swallowed, so the caller gets no
            // sign that nothing appeared.
            MainUtils.showExceptionLog(TAG, e);

        }

    }

    /**
     * 显示进度
     *
     * @param message
     */
    public static ProgressDialog show_progress_dialog(Context context, String message) {
        try {
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The shown dialog is returned so the caller can dismiss it later. null comes back if
            // creating or showing failed.
            return progressDialog;
        } catch (Exception e) {
            MainUtils.showExceptionLog(TAG, e);
        }
        return null;
    }

    public static void show_dialog(String title, String message, String[] button_name) {
        // Passes two null listeners, so the buttons only dismiss the dialog.
        show_dialog(title, message, button_name, get_dialog_btn_listener());
    }

    public static DialogInterface.OnClickListener[] get_dialog_btn_listener() {
        // A fresh two-slot array with both entries null.
        return new DialogInterface.OnClickListener[2];
    }

    /**
     * 显示自定义对话框
     */
    public static void show_diy_dialog(Context context, String bg_image, String close_image) {
        mContext = context;
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.show();

        InputStream bg_input_stream =
                FileUtils.getAssetsFileInputStream(mContext, bg_image);
        // new int[4] gives zero margins, and a null tag_info picks FrameLayout params, which match
        // the FrameLayout parent built below.
        ImageView bg_image_view = getImageView(mContext,
                bg_input_stream,
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER, new int[4], null);
        bg_image_view.setScaleType(ImageView.ScaleType.FIT_XY);

        InputStream close_input_stream = FileUtils.getAssetsFileInputStream(mContext, close_image);
        // The close image is 100 by 50 dp, centred at the bottom with a 10 dp bottom margin. The
        // margin array order is left, top, right, bottom, as passed to setMargins.
        ImageView close_image_view = getImageView(mContext,
                close_input_stream, 100, 50, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, new int[]{0, 0, 0, 10},
                null);
        close_image_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        FrameLayout frameLayout = new FrameLayout(mContext);
        // The background is added first so the close image sits above it, since FrameLayout draws
        // later children on top.
        frameLayout.addView(bg_image_view);
        frameLayout.addView(close_image_view);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // The content is set after show() because AlertDialog installs its own content when first
        // shown and would replace anything set earlier.
        dialog.setContentView(frameLayout, params);
        // Without this the dialog window keeps its default width instead of filling the screen.
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @SuppressWarnings("deprecation")
    public static int getPhoneWidth(Context context) {
        mContext = context;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        // Returns the shorter side whatever the orientation. For example, a 2340 by 1080 landscape
        // display gives 1080.
        if (height < width) {
            return height;
        }
        return width;
    }

    @SuppressWarnings("deprecation")
    public static int getPhoneHeight(Context context) {
        mContext = context;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        // Returns the longer side, so the same 2340 by 1080 display gives 2340 in either
        // orientation.
        if (height > width) {
            return height;
        }
        return width;
    }

    /**
     * 获取默认的文本视图
     *
     * @return
     */
    public static TextView getTextView(Context context, String text,
                                       int textColor, int textSize, int gravity) {
        mContext = context;
        // The defaults are zero margins and wrap_content width and height, and the tag 1 selects
        // LinearLayout params.
        return getTextView(mContext, text, textColor, textSize, gravity,
                new int[4], 1, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public static TextView getTextView(Context context, String text,
                                       int textColor, int textSize, int gravity, int[] padding,
                                       Object tag_info, int width, int height) {
        mContext = context;
        // The array is converted in place, so the caller's values change. They end up as margins
        // through setMargins, not as view padding.
        padding = dimensionDip2Pix(mContext, padding);
        TextView textView = new TextView(mContext);
        textView.setText(text);
        // -1 keeps the theme's text color. Color.WHITE is also -1, so white can't be set through
        // this parameter.
        if (textColor != -1)
            textView.setTextColor(textColor);
        // The int is read as sp and is not converted here.
        textView.setTextSize(textSize);
        textView.setGravity(gravity);
        // For example, a width of 100 at density 2.0 becomes 200 px.
        if (width > 0)
            width = dip2px(mContext, width);
        if (height > 0)
            height = dip2px(mContext, height);
        // The LayoutParams type must match the parent the view is added to: null gives FrameLayout
        // params, and any other value gives LinearLayout params.
        if (tag_info == null) {
            LayoutParams params = new LayoutParams(width, height);
            params.setMargins(padding[0], padding[1], padding[2], padding[3]);
            textView.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    width, height);
            params.setMargins(padding[0], padding[1], padding[2], padding[3]);
            textView.setLayoutParams(params);
        }
        return textView;
    }

    /**
     * @param text
     * @param textColor
     * @param textSize
     * @param gravity
     * @param margin
     * @param tag_info  =null, FrameLayout.LayoutParams; =1, LinearLayout.LayoutParams
     * @return
     */
    public static Button getButtonView(Context context, String text,
                                       int textColor, int textSize, int gravity, int[] margin,
                                       Object tag_info, int width, int height) {
        mContext = context;
        // The margin array is converted in place, just as in getTextView, so the caller's array is
        // changed.
        margin = dimensionDip2Pix(mContext, margin);
        Button button = new Button(mContext);
        button.setText(text);
        if (textColor != -1)
            button.setTextColor(textColor);
        button.setTextSize(textSize);
        button.setGravity(gravity);
        if (width > 0)
            width = dip2px(mContext, width);
        if (height > 0)
            height = dip2px(mContext, height);
        if (tag_info == null) {
            LayoutParams params = new LayoutParams(width, height);
            params.setMargins(margin[0], margin[1], margin[2], margin[3]);
            button.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    width, height);
            params.setMargins(margin[0], margin[1], margin[2], margin[3]);
            button.setLayoutParams(params);
        }
        return button;
    }

    /**
     * @param inputstream
     * @param width
     * @param height
     * @param gravity
     * @param margin
     * @param tag_info 非null用ＬｉｎｅａｒＬａｙｏｕｔ
     * @return
     */
    public static ImageView getImageView(Context context,
                                         InputStream inputstream, int width, int height, int gravity,
                                         int[] margin, Object tag_info) {
        mContext = context;
        // Decodes and closes the stream first, then hands the drawable to the Drawable overload,
        // which does the sizing and layout.
        Drawable drawable = getImageDrawable(inputstream);
        ImageView imageView = getImageView(mContext, drawable, width, height,
                gravity, margin, tag_info);
        return imageView;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px. Callers skip values of zero or below, so negative layout
        // constants never reach this.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest dp. For example, 27 px and 28 px at density 2.75 both give 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static FrameLayout.LayoutParams getFrameLayoutParams(int width, int height,
                                                                int gravity, int[] margin) {
        // Unlike the builders, this never reassigns mContext, so an earlier onCreate or builder
        // call must have set it.
        if (width > 0)
            width = dip2px(mContext, width);
        if (height > 0)
            height = dip2px(mContext, height);
        margin = dimensionDip2Pix(mContext, margin);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        if (gravity != 888)
            params.gravity = gravity;
        params.setMargins(margin[0], margin[1], margin[2], margin[3]);
        return params;
    }

    public static ImageView getImageView(Context context, Drawable drawable,
                                         int width, int height, int gravity, int[] margin, Object tag_info) {
        mContext = context;
        ImageView imageView = new ImageView(mContext);
        margin = dimensionDip2Pix(mContext, margin);
        if (drawable != null)
            imageView.setImageDrawable(drawable);
        if (width > 0)
            width = dip2px(mContext, width);
        if (height > 0)
            height = dip2px(mContext, height);
        // A null tag_info gives FrameLayout params, and any other value gives LinearLayout params.
        // Both paths apply the same gravity, margins and transparent background.
        if (tag_info == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            if (gravity != 888)
                params.gravity = gravity;
            params.setMargins(margin[0], margin[1], margin[2], margin[3]);
            imageView.setBackgroundColor(Color.TRANSPARENT);
            imageView.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    width, height);
            if (gravity != 888)
                params.gravity = gravity;
            params.setMargins(margin[0], margin[1], margin[2], margin[3]);
            imageView.setBackgroundColor(Color.TRANSPARENT);
            imageView.setLayoutParams(params);
        }
        return imageView;
    }

    public static Drawable getImageDrawable(InputStream inputstream) {
        Drawable drawable = Drawable.createFromStream(inputstream, null);
        // The caller hands the stream over, so it is closed once read.
        try {
            if (inputstream != null)
                inputstream.close();
        } catch (IOException e) {
            // A failed close is only logged, and the decoded drawable is still returned.
            MainUtils.showExceptionLog(TAG, e);
        }
        return drawable;
    }

    /**
     * @param width
     * @param height
     * @param backgroundColor
     * @param gravity
     * @param margin
     * @param tag_info        非ｎｕｌｌ＝Ｌｉｎｅａｒ，ｎｕｌｌ＝ＦｒａｍｅＬｙｏｕｔ
     * @return
     */
    public static FrameLayout getFrameLayout(Context context, int width,
                                             int height, int gravity, int[] margin, int backgroundColor,
                                             Object tag_info) {
        mContext = context;
        // The margins are converted in place before the size, using the context just stored.
        margin = dimensionDip2Pix(mContext, margin);
        // 用户布局
        FrameLayout frameLayout = new FrameLayout(mContext);
        if (width > 0)
            width = dip2px(mContext, width);
        if (height > 0)
            height = dip2px(mContext, height);
        if (tag_info == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,
                    height);
            if (gravity != 888)
                params.gravity = gravity;
            params.setMargins(margin[0], margin[1], margin[2], margin[3]);
            frameLayout.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    width, height);
            if (gravity != 888)
                params.gravity = gravity;
            params.setMargins(margin[0], margin[1], margin[2], margin[3]);
            frameLayout.setLayoutParams(params);
        }
        // backgroundColor is an ARGB int applied as given, so 0 makes the frame transparent.
        frameLayout.setBackgroundColor(backgroundColor);
        return frameLayout;
    }

    private static int[] dimensionDip2Pix(Context context, int[] dp_array) {
        mContext = context;
        // Converts each entry in place and returns the same array. Passing an array that was
        // already converted scales it a second time, and a null array throws NullPointerException.
        for (int i = 0; i < dp_array.length; i++) {
            dp_array[i] = dip2px(mContext, dp_array[i]);
        }
        return dp_array;
    }
}
