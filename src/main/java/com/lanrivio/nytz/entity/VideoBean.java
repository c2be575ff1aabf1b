package com.lanrivio.nytz.entity;

/** A video of the app's feed with its counts and its author ({@link UserBean}), as {@link DataCreate} makes them. */
public class VideoBean {
    private String content;
    private float distance;
    private boolean focused;
    private boolean liked;
    private int likeCount;
    private int commentCount;
    private int shareCount;
    private UserBean userBean;

    public void setContent(String content) {
        this.content = content;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    /** A video's author with the counts of the profile. */
    public static class UserBean {
        private int uid;
        private String nickName;
        private String sign;
        private int subCount;
        private int focusCount;
        private int fansCount;
        private int workCount;
        private int dynamicCount;
        private int likeCount;

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setSubCount(int subCount) {
            this.subCount = subCount;
        }

        public void setFocusCount(int focusCount) {
            this.focusCount = focusCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public void setWorkCount(int workCount) {
            this.workCount = workCount;
        }

        public void setDynamicCount(int dynamicCount) {
            this.dynamicCount = dynamicCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }
    }
}
