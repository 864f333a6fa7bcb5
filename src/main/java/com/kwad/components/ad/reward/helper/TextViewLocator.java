/*
 * Finds the screen Y coordinate of the first TextView under the activity's content view whose
 * content description equals the string from StringDecoder.decode. The search is depth-first.
 * getTargetTextViewY checks the activity and fetches the android.R.id.content view. It hands that
 * view to findTargetTextView, then reads the match's on-screen position through getViewScreenY.
 * Every failure along the way returns -1.
 */
package com.kwad.components.ad.reward.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivel.lithe.settings.StringDecoder;

/**
 * 按内容描述定位目标TextView的位置
 *
 */

public final class TextViewLocator {

    /**
     * 从Activity获取目标TextView的屏幕Y轴位置
     *
     * @return -1代表未找到, 其他值代表绝对y坐标
     */
    public static int getTargetTextViewY(final Activity activity) {
        // A null or finishing activity returns -1 before its window is touched.
        if (activity == null || activity.isFinishing()) {
            return -1;
        }

        final View root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // instanceof is false for null, so a missing content view also gives -1.
        if (!(root instanceof ViewGroup)) {
            return -1;
        }

        final TextView target = findTargetTextView((ViewGroup) root);
        if (target == null) {
            return -1;
        }

        return getViewScreenY(target);
    }

    /**
     * 获取View的绝对位置y坐标
     *
     * @return -1代表没找到
     */
    @SuppressLint("InternalInsetResource")
    private static int getViewScreenY(final TextView view) {
        if (view == null) {
            return -1;
        }

        final int[] position = new int[2];
        // getLocationOnScreen fills index 0 with x and index 1 with y, in pixels relative to the
        // whole screen rather than the window.
        view.getLocationOnScreen(position);
        return position[1];
    }

    /**
     * 遍历root的递归子布局寻找目标TextView
     *
     * @return null代表没找到
     */
    private static TextView findTargetTextView(final ViewGroup root) {
        if (root == null) {
            return null;
        }

        final int length = root.getChildCount();
        // Children are visited in index order, and each nested group is searched completely before
        // its later siblings, so the first match in that order is returned.
        for (int i = 0; i < length; i++) {
            final View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                final TextView tmp = findTargetTextView((ViewGroup) child);
                if (tmp != null) {
                    return tmp;
                }
            } else if (child instanceof TextView) {
                final TextView tmp = (TextView) child;
                if (isTargetTextView(tmp)) {
                    return tmp;
                }
            }
        }

        return null;
    }

    /**
     * 内容描述是否与目标一致
     */
    private static boolean isTargetTextView(final TextView view) {
        if (view != null) {
            final CharSequence cs = view.getContentDescription();
            // Calling equals on the decoded string means a null content description does not
            // throw; it just fails to match.
            if (StringDecoder.decode("").equals(cs)) {
                return true;
            }
        }
        return false;
    }
}
