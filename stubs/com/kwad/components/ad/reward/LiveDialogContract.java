// Stand-in for the ad network SDK's contract of the live-stream dialog (not published): what the dialog
// shows and whom it tells.
package com.kwad.components.ad.reward;

public final class LiveDialogContract {
    private LiveDialogContract() {
    }

    public interface ActionListener {
        void onContinue();

        void onDeny(boolean fromClose);

        void onDetailClick(int sceneId, int itemType);
    }

    public static class DialogInfo {
        public String iconUrl;
        public CharSequence title;
        public CharSequence content;
        public CharSequence subContent;
        public Object videoDetailValue;

        public String getIconUrl() {
            return iconUrl;
        }

        public CharSequence getTitle() {
            return title;
        }

        public CharSequence getContent() {
            return content;
        }

        public CharSequence getSubContent() {
            return subContent;
        }
    }
}
