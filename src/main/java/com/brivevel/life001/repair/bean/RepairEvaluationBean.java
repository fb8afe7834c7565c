package com.brivevel.life001.repair.bean;

import java.util.List;

/**
 * An order to be rated: its repair category, the repairmen who served it (the handler first) and
 * the verdicts the user can give, each with the reasons that can be picked under it.
 */
public class RepairEvaluationBean {

    private String id;
    private String repairCategoryName;
    private List<ServiceUserVoListBean> serviceUserVoList;
    private List<CommentOptionBean> commentOptions;

    public String getId() {
        return id;
    }

    public String getRepairCategoryName() {
        return repairCategoryName;
    }

    public List<ServiceUserVoListBean> getServiceUserVoList() {
        return serviceUserVoList;
    }

    public List<CommentOptionBean> getCommentOptions() {
        return commentOptions;
    }

    /**
     * A repairman: job number, name, satisfaction rate (e.g. "98%") and photo.
     */
    public static class ServiceUserVoListBean {
        private String workNumber;
        private String trueName;
        private String satisfaction;
        private String showFaceImage;

        public String getWorkNumber() {
            return workNumber;
        }

        public String getTrueName() {
            return trueName;
        }

        public String getSatisfaction() {
            return satisfaction;
        }

        public String getShowFaceImage() {
            return showFaceImage;
        }
    }

    /**
     * A verdict ("GOOD" or "BAD") with its label and reasons.
     */
    public static class CommentOptionBean {
        private String type;
        private String name;
        private List<ReasonBean> children;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public List<ReasonBean> getChildren() {
            return children;
        }
    }

    /**
     * A reason that can be picked; isSelect is the screen's choice, not sent by the server.
     */
    public static class ReasonBean {
        private String id;
        private String name;
        private boolean isSelect;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
