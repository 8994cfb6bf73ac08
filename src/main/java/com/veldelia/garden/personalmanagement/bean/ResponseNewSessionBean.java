/*
 * Models a new session: the user's identity in the current company, the companies the user can
 * switch to, and a nested permission tree. The tree runs module, then group, then action; some
 * modules and groups have dedicated classes while others are plain nested maps. Every getter
 * returns the held object itself, not a copy, so a caller that changes a returned map or list
 * changes the session data. The single setter in the whole tree is setSelected on the company
 * entries, which exists only for the interface.
 */
package com.veldelia.garden.personalmanagement.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;
import java.util.Map;

/**
 * 新建会话：当前单位下的用户信息、可切换的单位及权限列表
 */
public class ResponseNewSessionBean extends ResponseDefaultBean {

    /**
     * Null until assigned, and each level below can be null too, so reading a permission means
     * checking every step from data downward.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Wraps the session object alone; getSession returns null when no session was assigned.
     */
    public static class DataBean {
        private SessionBean session;

        public SessionBean getSession() {
            return session;
        }

        /**
         * Identity and permissions for the current company, plus the list of companies available
         * for switching; all identifiers are strings.
         */
        public static class SessionBean {
            private String user_id;
            private String group_id;
            private String company_id;
            private String nickname;
            private String name;
            /**
             * A string, so an admin check must compare text rather than test a boolean.
             */
            private String is_admin;
            /**
             * logo and logo_name are stored separately and returned unchanged; nothing here builds
             * one from the other.
             */
            private String logo;
            private String logo_name;
            /**
             * The leading underscore is part of the field name, which is why the getter is
             * get_ACCESS_LIST; a rename changes both.
             */
            private ACCESSLISTBean _ACCESS_LIST;
            /**
             * May be null or empty; each entry's selection flag starts false.
             */
            private List<AllCompanyBean> allCompany;

            public String getUser_id() {
                return user_id;
            }

            public String getGroup_id() {
                return group_id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getName() {
                return name;
            }

            public String getIs_admin() {
                return is_admin;
            }

            public String getLogo() {
                return logo;
            }

            public String getLogo_name() {
                return logo_name;
            }

            public ACCESSLISTBean get_ACCESS_LIST() {
                return _ACCESS_LIST;
            }

            public List<AllCompanyBean> getAllCompany() {
                return allCompany;
            }

            /**
             * One company the user can switch to; only company_id and name come with the data.
             */
            public static class AllCompanyBean {
                private String company_id;
                private String name;
                /**
                 * 仅用于界面上的选中状态
                 */
                private transient boolean isSelected;

                public String getCompany_id() {
                    return company_id;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Reports only what setSelected last stored; nothing here ties it to the session's
                 * company_id.
                 */
                public boolean isSelected() {
                    return isSelected;
                }

                /**
                 * Nothing limits selection to one entry, so keeping a single choice means clearing
                 * the previous entry first.
                 */
                public void setSelected(boolean selected) {
                    isSelected = selected;
                }
            }

            /**
             * 权限列表：模块 → 分组 → 操作。未授权的模块、分组或操作不出现。
             */
            public static class ACCESSLISTBean {
                /**
                 * MEETINGARRANGEMENT, TIJIANCARD, AQSC and EMERGENCY are typed, so their groups
                 * are named getters; a null return means that module is absent.
                 */
                private MEETINGARRANGEMENTBean MEETINGARRANGEMENT;
                private TIJIANCARDBean TIJIANCARD;
                private AQSCBean AQSC;
                private EMERGENCYBean EMERGENCY;
                /**
                 * DEVICE and THREAT are untyped: checking one action takes getDEVICE().get(group)
                 * and then .get(action), and the getter or either lookup can return null.
                 */
                private Map<String, Map<String, String>> DEVICE;
                private Map<String, Map<String, String>> THREAT;

                public MEETINGARRANGEMENTBean getMEETINGARRANGEMENT() {
                    return MEETINGARRANGEMENT;
                }

                public TIJIANCARDBean getTIJIANCARD() {
                    return TIJIANCARD;
                }

                public AQSCBean getAQSC() {
                    return AQSC;
                }

                public EMERGENCYBean getEMERGENCY() {
                    return EMERGENCY;
                }

                public Map<String, Map<String, String>> getDEVICE() {
                    return DEVICE;
                }

                public Map<String, Map<String, String>> getTHREAT() {
                    return THREAT;
                }

                /**
                 * Only MEETINGRECORD is typed; the other six groups are action-to-value maps. Its
                 * MEETINGARRANGEMENT group shares the module's name, so getMEETINGARRANGEMENT
                 * returns this bean on ACCESSLISTBean but a map here.
                 */
                public static class MEETINGARRANGEMENTBean {
                    private RecordBean MEETINGRECORD;
                    private Map<String, String> CLASSANALYSIS;
                    private Map<String, String> MEETINGARRANGEMENT;
                    private Map<String, String> MEETING;
                    private Map<String, String> TEACHINGPLAN;
                    private Map<String, String> ITEMS;
                    private Map<String, String> CHECKITEMS;

                    /**
                     * Null when the group is absent, otherwise a RecordBean whose own actions can
                     * each be null.
                     */
                    public RecordBean getMEETINGRECORD() {
                        return MEETINGRECORD;
                    }

                    /**
                     * Map groups are queried by action name, e.g. getCLASSANALYSIS().get(action),
                     * after a null check on the map itself.
                     */
                    public Map<String, String> getCLASSANALYSIS() {
                        return CLASSANALYSIS;
                    }

                    public Map<String, String> getMEETINGARRANGEMENT() {
                        return MEETINGARRANGEMENT;
                    }

                    public Map<String, String> getMEETING() {
                        return MEETING;
                    }

                    public Map<String, String> getTEACHINGPLAN() {
                        return TEACHINGPLAN;
                    }

                    public Map<String, String> getITEMS() {
                        return ITEMS;
                    }

                    public Map<String, String> getCHECKITEMS() {
                        return CHECKITEMS;
                    }

                    /**
                     * Fixed actions of the MEETINGRECORD group: INDEX, DETAIL and VIEW, each a
                     * string that is null when absent.
                     */
                    public static class RecordBean {
                        private String INDEX;
                        private String DETAIL;
                        private String VIEW;

                        public String getINDEX() {
                            return INDEX;
                        }

                        public String getDETAIL() {
                            return DETAIL;
                        }

                        public String getVIEW() {
                            return VIEW;
                        }
                    }
                }

                /**
                 * Only ADMINTIJIANCARDMANAGEMENT is typed; the four other groups are maps looked
                 * up by action name.
                 */
                public static class TIJIANCARDBean {
                    private ManagementBean ADMINTIJIANCARDMANAGEMENT;
                    private Map<String, String> TIJIANCARDSTATICS;
                    private Map<String, String> TIJIANCARDSET;
                    private Map<String, String> TIJIANCARDMANAGEMENT;
                    private Map<String, String> TIJIANCONTENT;

                    public ManagementBean getADMINTIJIANCARDMANAGEMENT() {
                        return ADMINTIJIANCARDMANAGEMENT;
                    }

                    public Map<String, String> getTIJIANCARDSTATICS() {
                        return TIJIANCARDSTATICS;
                    }

                    public Map<String, String> getTIJIANCARDSET() {
                        return TIJIANCARDSET;
                    }

                    public Map<String, String> getTIJIANCARDMANAGEMENT() {
                        return TIJIANCARDMANAGEMENT;
                    }

                    public Map<String, String> getTIJIANCONTENT() {
                        return TIJIANCONTENT;
                    }

                    /**
                     * Holds MANAGE, VIEW, DETAIL and INDEX; it shares three action names with
                     * RecordBean but has no common type with it, so code written for one cannot
                     * take the other.
                     */
                    public static class ManagementBean {
                        private String MANAGE;
                        private String VIEW;
                        private String DETAIL;
                        private String INDEX;

                        public String getMANAGE() {
                            return MANAGE;
                        }

                        public String getVIEW() {
                            return VIEW;
                        }

                        public String getDETAIL() {
                            return DETAIL;
                        }

                        public String getINDEX() {
                            return INDEX;
                        }
                    }
                }

                /**
                 * Only TSZYMANAGER is typed; statistics, examine and enterprise are maps keyed by
                 * action name.
                 */
                public static class AQSCBean {
                    private Map<String, String> TSZYSTATISTICS;
                    private ManagerBean TSZYMANAGER;
                    private Map<String, String> TSZYEXAMINE;
                    private Map<String, String> TSZYENTERPRISE;

                    public Map<String, String> getTSZYSTATISTICS() {
                        return TSZYSTATISTICS;
                    }

                    public ManagerBean getTSZYMANAGER() {
                        return TSZYMANAGER;
                    }

                    public Map<String, String> getTSZYEXAMINE() {
                        return TSZYEXAMINE;
                    }

                    public Map<String, String> getTSZYENTERPRISE() {
                        return TSZYENTERPRISE;
                    }

                    /**
                     * INDEX plus three view actions, each read by its own getter and null when
                     * absent.
                     */
                    public static class ManagerBean {
                        private String INDEX;
                        private String VIEWTSZY;
                        private String VIEWEXAMINELOG;
                        private String VIEWCHECK;

                        public String getINDEX() {
                            return INDEX;
                        }

                        public String getVIEWTSZY() {
                            return VIEWTSZY;
                        }

                        public String getVIEWEXAMINELOG() {
                            return VIEWEXAMINELOG;
                        }

                        public String getVIEWCHECK() {
                            return VIEWCHECK;
                        }
                    }
                }

                /**
                 * Four typed groups and two map groups: disposal, plan, record and supplies have
                 * fixed action sets, while statistics and the disposal DB group are maps.
                 */
                public static class EMERGENCYBean {
                    private EMERGENCYDISPOSALBean EMERGENCYDISPOSAL;
                    private EMERGENCYPLANBean EMERGENCYPLAN;
                    private EMERGENCYRECORDBean EMERGENCYRECORD;
                    private EMERGENCYSUPPLIESBean EMERGENCYSUPPLIES;
                    private Map<String, String> EMERGENCYSTATISTICS;
                    private Map<String, String> EMERGENCYDISPOSALDB;

                    public EMERGENCYDISPOSALBean getEMERGENCYDISPOSAL() {
                        return EMERGENCYDISPOSAL;
                    }

                    public EMERGENCYPLANBean getEMERGENCYPLAN() {
                        return EMERGENCYPLAN;
                    }

                    public EMERGENCYRECORDBean getEMERGENCYRECORD() {
                        return EMERGENCYRECORD;
                    }

                    public EMERGENCYSUPPLIESBean getEMERGENCYSUPPLIES() {
                        return EMERGENCYSUPPLIES;
                    }

                    public Map<String, String> getEMERGENCYSTATISTICS() {
                        return EMERGENCYSTATISTICS;
                    }

                    public Map<String, String> getEMERGENCYDISPOSALDB() {
                        return EMERGENCYDISPOSALDB;
                    }

                    /**
                     * Seven actions; GETDISPOSALDB is an action here and has no link in code to
                     * the EMERGENCYDISPOSALDB map group beside it.
                     */
                    public static class EMERGENCYDISPOSALBean {
                        private String ADD;
                        private String BATCHDEL;
                        private String DELETE;
                        private String EDIT;
                        private String GETDISPOSALDB;
                        private String INDEX;
                        private String VIEW;

                        /**
                         * Returns the stored string unchanged; the code here never reads what it
                         * contains.
                         */
                        public String getADD() {
                            return ADD;
                        }

                        public String getBATCHDEL() {
                            return BATCHDEL;
                        }

                        public String getDELETE() {
                            return DELETE;
                        }

                        public String getEDIT() {
                            return EDIT;
                        }

                        public String getGETDISPOSALDB() {
                            return GETDISPOSALDB;
                        }

                        public String getINDEX() {
                            return INDEX;
                        }

                        public String getVIEW() {
                            return VIEW;
                        }
                    }

                    /**
                     * Same shape as EMERGENCYRECORDBean except three item actions are named with
                     * PLAN instead of RECORD; the two have no common type.
                     */
                    public static class EMERGENCYPLANBean {
                        private String ADD;
                        private String DELETE;
                        private String INDEX;
                        private String DELETEPLANITEM;
                        private String DOWNLOADPLANFILE;
                        private String GETPLANITEMLIST;
                        private String SAVEITEM;

                        public String getADD() {
                            return ADD;
                        }

                        public String getDELETE() {
                            return DELETE;
                        }

                        public String getINDEX() {
                            return INDEX;
                        }

                        public String getDELETEPLANITEM() {
                            return DELETEPLANITEM;
                        }

                        public String getDOWNLOADPLANFILE() {
                            return DOWNLOADPLANFILE;
                        }

                        public String getGETPLANITEMLIST() {
                            return GETPLANITEMLIST;
                        }

                        public String getSAVEITEM() {
                            return SAVEITEM;
                        }
                    }

                    /**
                     * Mirrors EMERGENCYPLANBean with RECORD in its item action names, so code
                     * serving both must call each class's own getters.
                     */
                    public static class EMERGENCYRECORDBean {
                        private String ADD;
                        private String DELETE;
                        private String INDEX;
                        private String DELETERECORDITEM;
                        private String DOWNLOADRECORDFILE;
                        private String GETRECORDITEMLIST;
                        private String SAVEITEM;

                        public String getADD() {
                            return ADD;
                        }

                        public String getDELETE() {
                            return DELETE;
                        }

                        public String getINDEX() {
                            return INDEX;
                        }

                        public String getDELETERECORDITEM() {
                            return DELETERECORDITEM;
                        }

                        public String getDOWNLOADRECORDFILE() {
                            return DOWNLOADRECORDFILE;
                        }

                        public String getGETRECORDITEMLIST() {
                            return GETRECORDITEMLIST;
                        }

                        public String getSAVEITEM() {
                            return SAVEITEM;
                        }
                    }

                    /**
                     * The same actions as EMERGENCYDISPOSALBean minus GETDISPOSALDB, again as an
                     * unrelated class.
                     */
                    public static class EMERGENCYSUPPLIESBean {
                        private String ADD;
                        private String BATCHDEL;
                        private String DELETE;
                        private String EDIT;
                        private String INDEX;
                        private String VIEW;

                        public String getADD() {
                            return ADD;
                        }

                        public String getBATCHDEL() {
                            return BATCHDEL;
                        }

                        public String getDELETE() {
                            return DELETE;
                        }

                        public String getEDIT() {
                            return EDIT;
                        }

                        public String getINDEX() {
                            return INDEX;
                        }

                        /**
                         * Like every action getter in the tree, returns null when that action was
                         * not assigned.
                         */
                        public String getVIEW() {
                            return VIEW;
                        }
                    }
                }
            }
        }
    }
}
