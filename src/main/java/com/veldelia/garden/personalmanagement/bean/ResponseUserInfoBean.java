/*
 * Holds a user-information response as a tree of plain Java objects: the outer class adds one
 * DataBean on top of ResponseDefaultBean, and DataBean carries account and company fields, lists
 * of companies and identities, a list of module strings, and an access tree rooted at
 * ACCESSLISTBean. Every member is a private field with a getter and setter that store and return
 * the value or reference as is, with no checks, copies or derived values. Object fields and lists
 * stay null and int fields stay 0 until their setters run, so readers must test each link of a
 * nested chain. The sample payloads in the existing comments use the same key names as the fields.
 */
package com.veldelia.garden.personalmanagement.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Inherits the members of ResponseDefaultBean and adds only the data payload; as a Serializable
 * class, Java serialization of an instance also writes data and everything reachable from it, so
 * every object stored anywhere in that tree must be serializable too.
 */
public class ResponseUserInfoBean extends ResponseDefaultBean implements Serializable{

    /**
     * Null until setData runs; nothing here creates a default DataBean, so getData().getUser_id()
     * on a fresh instance throws NullPointerException.
     */
    private DataBean data;

    /**
     * Returns the stored instance itself, so setters called on the result change this response's
     * data directly rather than a copy.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference without copying; passing null clears the payload, and later
     * changes the caller makes to the passed object show through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Main user payload. Besides its scalar fields it owns three collections and the access tree,
     * and every reference it returns is the one it holds, so two callers reading the same list
     * share one object. The field names keep the underscores of the sample keys verbatim.
     */
    public static class DataBean implements Serializable {
        /**
         * user_id : 1
         * account : admin
         * email :
         * logo : null
         * company_id : 1
         * name : 总公司
         * level :
         * is_admin : 1
         * is_default : 1
         * approve_applicant_status : 1
         * company_group_value : 总公司
         * group_id : 2
         */

        private int user_id;
        /**
         * String fields here start as null, which differs from the empty string the sample shows
         * for email; a caller that only checks isEmpty() on getEmail() throws NullPointerException
         * when the setter was never called.
         */
        private String account;
        private String email;
        private String mobile;
        /**
         * Typed as Object, so callers get no static type and any use needs an instanceof check or
         * cast; for Java serialization of DataBean to succeed, whatever value is stored here must
         * itself be Serializable at runtime.
         */
        private Object logo;
        /**
         * Plain int, so it reads 0 both when unset and when set to 0. In the samples this and the
         * following company fields carry the same values as the single AllCompanyBean entry, but
         * no code here links them: changing one copy leaves the other as it was.
         */
        private int company_id;
        private String name;
        private int level;
        /**
         * Holds whatever int was set, 1 in the sample; no method in this class reads or compares
         * it, so any meaning given to particular values is decided by the callers.
         */
        private int is_admin;
        private int is_default;
        /**
         * Absent from the sample above, like mobile; both stay null unless their setters are
         * called, so callers that display them need a null guard.
         */
        private String nickname;
        /**
         * Same int as the identically named field in AllCompanyBean; the two are set independently
         * and can differ.
         */
        private int approve_applicant_status;
        private String company_group_value;
        /**
         * In the samples this equals the group_id of the AllIdentityBeanX entry, 2 in both, but
         * the code keeps no link between them; updating one does not update the other.
         */
        private int group_id;
        /**
         * Root of the access tree. The field and its accessors keep the leading underscore, so the
         * getter is get_ACCESS_LIST; renaming the field or either accessor changes the name every
         * caller must use.
         */
        private ACCESSLISTBean _ACCESS_LIST;
        /**
         * Per-company entries, each with its own identity list and selection flag; null until set,
         * and an empty list is a different state from null for callers that check only one of
         * them.
         */
        private List<AllCompanyBean> allCompany;
        /**
         * Uses AllIdentityBeanX, a class separate from the AllIdentityBean nested in
         * AllCompanyBean even though both hold group_id, name and pid; a List of one type cannot
         * be assigned to a field of the other without converting each element.
         */
        private List<AllIdentityBeanX> allIdentity;
        /**
         * Plain strings with no parsing or lookup here; null until setModules runs, so a contains
         * check on getModules() needs a null guard first.
         */
        private List<String> modules;

        public int getUser_id() {
            return user_id;
        }

        /**
         * Stores the int as given; with no range check, negative or zero ids are kept unchanged.
         */
        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Object getLogo() {
            return logo;
        }

        public void setLogo(Object logo) {
            this.logo = logo;
        }

        /**
         * Returns 0 until setCompany_id runs; with the sample loaded it returns 1, the same as the
         * sample AllCompanyBean entry.
         */
        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getIs_admin() {
            return is_admin;
        }

        /**
         * Accepts any int; nothing here limits it to the 1 seen in the sample or to a 0/1 pair.
         */
        public void setIs_admin(int is_admin) {
            this.is_admin = is_admin;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Returns the stored int unchanged; with the sample it reads 1, and 0 when never set.
         */
        public int getApprove_applicant_status() {
            return approve_applicant_status;
        }

        public void setApprove_applicant_status(int approve_applicant_status) {
            this.approve_applicant_status = approve_applicant_status;
        }

        public String getCompany_group_value() {
            return company_group_value;
        }

        public void setCompany_group_value(String company_group_value) {
            this.company_group_value = company_group_value;
        }

        public int getGroup_id() {
            return group_id;
        }

        /**
         * Writes only this field; the group_id inside AllIdentityBeanX entries is left untouched.
         */
        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        /**
         * Returns the held ACCESSLISTBean or null. A full read such as
         * getData().get_ACCESS_LIST().getBASICAUTHORITY().getAUTHORITY().getINDEX() needs all four
         * objects present; with the sample value INDEX 1 it yields 1, and if any link is null the
         * next call throws NullPointerException.
         */
        public ACCESSLISTBean get_ACCESS_LIST() {
            return _ACCESS_LIST;
        }

        public void set_ACCESS_LIST(ACCESSLISTBean _ACCESS_LIST) {
            this._ACCESS_LIST = _ACCESS_LIST;
        }

        /**
         * Returns the live list, not a copy: adding, removing or reordering entries through the
         * result changes what every later reader of this DataBean sees.
         */
        public List<AllCompanyBean> getAllCompany() {
            return allCompany;
        }

        /**
         * Keeps the caller's list object; later changes by the caller to that list show up here,
         * and passing null makes getAllCompany return null.
         */
        public void setAllCompany(List<AllCompanyBean> allCompany) {
            this.allCompany = allCompany;
        }

        public List<AllIdentityBeanX> getAllIdentity() {
            return allIdentity;
        }

        /**
         * Same sharing rule as setAllCompany: the list object passed in becomes the one this
         * DataBean returns.
         */
        public void setAllIdentity(List<AllIdentityBeanX> allIdentity) {
            this.allIdentity = allIdentity;
        }

        public List<String> getModules() {
            return modules;
        }

        /**
         * Stores the reference as given, so a caller that keeps the list and later clears it also
         * empties what getModules returns.
         */
        public void setModules(List<String> modules) {
            this.modules = modules;
        }

        /**
         * Identity entry at DataBean level. All three fields are set and read as is; nothing here
         * compares entries or looks them up by group_id or pid.
         */
        public static class AllIdentityBeanX implements Serializable {
            /**
             * group_id : 2
             * name : 总公司
             * pid : 1
             */

            private int group_id;
            private String name;
            private int pid;

            /**
             * Returns 0 for an entry whose setter was never called, which cannot be told apart
             * from a stored 0.
             */
            public int getGroup_id() {
                return group_id;
            }

            public void setGroup_id(int group_id) {
                this.group_id = group_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * With the sample entry this reads 1; an unset entry reads 0.
             */
            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }
        }

        /**
         * One company entry. Its fields repeat DataBean's company fields by name, company_id
         * through company_group_value plus nickname, and it adds a selection flag and its own
         * identity list; serializing an entry also serializes that list.
         */
        public static class AllCompanyBean implements Serializable {
            /**
             * company_id : 1
             * name : 总公司
             * level :
             * is_admin : 1
             * is_default : 1
             * approve_applicant_status : 1
             * company_group_value : 总公司
             */

            private int company_id;
            private String name;
            private int level;
            private int is_admin;
            private int is_default;
            private String nickname;
            private int approve_applicant_status;
            /**
             * String, so null until set; in the sample it holds the same text as name.
             */
            private String company_group_value;
            //选择使用
            private boolean isSelected;

            /**
             * Reads the selection flag, false until setSelected(true) runs. The flag is not among
             * the sample keys above, and in this class only setSelected writes it.
             */
            public boolean isSelected() {
                return isSelected;
            }

            /**
             * The parameter name differs from the field, so the assignment needs no this. prefix;
             * following the JavaBeans boolean pattern, these two methods expose a property named
             * selected rather than isSelected.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * Has no initializer, so it is null until setAllIdentity runs; its position after the
             * methods above does not change that.
             */
            private List<AllIdentityBean> allIdentity;
            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the stored int, 0 when never set, independently of DataBean's own level.
             */
            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            /**
             * Reads this entry's own value; DataBean's is_admin may hold a different number for
             * the same company.
             */
            public int getIs_admin() {
                return is_admin;
            }

            public void setIs_admin(int is_admin) {
                this.is_admin = is_admin;
            }

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getApprove_applicant_status() {
                return approve_applicant_status;
            }

            public void setApprove_applicant_status(int approve_applicant_status) {
                this.approve_applicant_status = approve_applicant_status;
            }

            public String getCompany_group_value() {
                return company_group_value;
            }

            public void setCompany_group_value(String company_group_value) {
                this.company_group_value = company_group_value;
            }

            /**
             * Returns the stored list itself, shared with anyone else holding a reference to it.
             */
            public List<AllIdentityBean> getAllIdentity() {
                return allIdentity;
            }

            public void setAllIdentity(List<AllIdentityBean> allIdentity) {
                this.allIdentity = allIdentity;
            }

            /**
             * Same three fields as AllIdentityBeanX but a distinct type tied to one company entry;
             * the sample gives group_id 2 and pid 1, matching the DataBean-level identity sample.
             */
            public static class AllIdentityBean implements Serializable {
                /**
                 * group_id : 2
                 * name : 总公司
                 * pid : 1
                 */

                private int group_id;
                private String name;
                private int pid;

                /**
                 * Reads 0 until set; with the sample loaded it reads 2.
                 */
                public int getGroup_id() {
                    return group_id;
                }

                public void setGroup_id(int group_id) {
                    this.group_id = group_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Returns the stored int unchanged, 1 with the sample entry.
                 */
                public int getPid() {
                    return pid;
                }

                public void setPid(int pid) {
                    this.pid = pid;
                }
            }
        }

        /**
         * Access tree root. Its own fields hold only a BASICAUTHORITYBean and a
         * SECURITYACADEMYBean, both null until set; the leaves below them hold int values named
         * after the sample keys, such as INDEX.
         */
        public static class ACCESSLISTBean implements Serializable {
            private BASICAUTHORITYBean BASICAUTHORITY;//基础管理
            /**
             * Null until setSECURITYACADEMY runs; each of its four children holds a single INDEX
             * int.
             */
            private SECURITYACADEMYBean SECURITYACADEMY;

            public SECURITYACADEMYBean getSECURITYACADEMY() {
                return SECURITYACADEMY;
            }

            public void setSECURITYACADEMY(SECURITYACADEMYBean SECURITYACADEMY) {
                this.SECURITYACADEMY = SECURITYACADEMY;
            }

            /**
             * Returns null until setBASICAUTHORITY runs, so chaining getAUTHORITY() on the result
             * needs a null check first.
             */
            public BASICAUTHORITYBean getBASICAUTHORITY() {
                return BASICAUTHORITY;
            }

            public void setBASICAUTHORITY(BASICAUTHORITYBean BASICAUTHORITY) {
                this.BASICAUTHORITY = BASICAUTHORITY;
            }

            /**
             * Groups THREATMANAGEMENTBean and THREATSTATICSBean as the sample describes. This
             * class and its two nested classes do not implement Serializable, so Java
             * serialization of any object graph that reaches a non-null instance of them throws
             * NotSerializableException.
             */
            public static class THREATBean{
                /**
                 * THREATMANAGEMENT : {"INDEX":1,"VIEW":1,"REFORM":1,"INSPECT":1}
                 * THREATSTATICS : {"TOTALSTATICS":1,"STATICS":1,"COMPANYRISKSTATISTICS":1}
                 */

                private THREATMANAGEMENTBean THREATMANAGEMENT;
                /**
                 * Null until setTHREATSTATICS runs, like THREATMANAGEMENT above it.
                 */
                private THREATSTATICSBean THREATSTATICS;

                /**
                 * Returns the nested bean or null; reading getINDEX() from it with the sample
                 * loaded gives 1.
                 */
                public THREATMANAGEMENTBean getTHREATMANAGEMENT() {
                    return THREATMANAGEMENT;
                }

                public void setTHREATMANAGEMENT(THREATMANAGEMENTBean THREATMANAGEMENT) {
                    this.THREATMANAGEMENT = THREATMANAGEMENT;
                }

                public THREATSTATICSBean getTHREATSTATICS() {
                    return THREATSTATICS;
                }

                public void setTHREATSTATICS(THREATSTATICSBean THREATSTATICS) {
                    this.THREATSTATICS = THREATSTATICS;
                }

                /**
                 * Four int values keyed as in the sample. An int cannot be null, so a value that
                 * was never set and one set to 0 both read back as 0, and callers cannot tell them
                 * apart.
                 */
                public static class THREATMANAGEMENTBean{
                    /**
                     * INDEX : 1
                     * VIEW : 1
                     * REFORM : 1
                     * INSPECT : 1
                     */

                    private int INDEX;
                    private int VIEW;
                    private int REFORM;
                    private int INSPECT;

                    /**
                     * Returns the stored int, 1 in the sample and 0 when never set.
                     */
                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }

                    public int getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(int VIEW) {
                        this.VIEW = VIEW;
                    }

                    public int getREFORM() {
                        return REFORM;
                    }

                    public void setREFORM(int REFORM) {
                        this.REFORM = REFORM;
                    }

                    public int getINSPECT() {
                        return INSPECT;
                    }

                    public void setINSPECT(int INSPECT) {
                        this.INSPECT = INSPECT;
                    }
                }

                /**
                 * Three int values keyed as in the sample, each 0 until set; the names are used
                 * exactly as written, including STATICS.
                 */
                public static class THREATSTATICSBean{
                    /**
                     * TOTALSTATICS : 1
                     * STATICS : 1
                     * COMPANYRISKSTATISTICS : 1
                     */

                    private int TOTALSTATICS;
                    private int STATICS;
                    private int COMPANYRISKSTATISTICS;

                    /**
                     * Returns the value unchanged, 1 with the sample loaded.
                     */
                    public int getTOTALSTATICS() {
                        return TOTALSTATICS;
                    }

                    public void setTOTALSTATICS(int TOTALSTATICS) {
                        this.TOTALSTATICS = TOTALSTATICS;
                    }

                    public int getSTATICS() {
                        return STATICS;
                    }

                    public void setSTATICS(int STATICS) {
                        this.STATICS = STATICS;
                    }

                    public int getCOMPANYRISKSTATISTICS() {
                        return COMPANYRISKSTATISTICS;
                    }

                    public void setCOMPANYRISKSTATISTICS(int COMPANYRISKSTATISTICS) {
                        this.COMPANYRISKSTATISTICS = COMPANYRISKSTATISTICS;
                    }
                }
            }
            /**
             * Serializable holder for four groups. Among its children only EMERGENCYDISPOSALDBBean
             * implements Serializable, so serializing an EMERGENCYBean succeeds while
             * EMERGENCYRECORD, EMERGENCYSUPPLIES and EMERGENCYPLAN are null, and throws
             * NotSerializableException once any of those three is set.
             */
            public static class EMERGENCYBean implements Serializable {
                /**
                 * EMERGENCYRECORD : {"ADD":1,"INDEX":1,"GETRECORDITEMLIST":1,"DELETE":1,"DOWNLOADRECORDFILE":1,"SAVEITEM":1,"DELETERECORDITEM":1}
                 * EMERGENCYSUPPLIES : {"INDEX":1,"ADD":1,"EDIT":1,"DELETE":1,"BATCHDEL":1,"VIEW":1}
                 * EMERGENCYPLAN : {"INDEX":1,"ADD":1,"DELETE":1,"SAVEITEM":1,"GETPLANITEMLIST":1,"DOWNLOADPLANFILE":1,"DELETEPLANITEM":1}
                 * EMERGENCYDISPOSALDB : {"INDEX":1,"DELETE":1,"ADD":1,"EDIT":1,"BATCHDEL":1,"VIEW":1}
                 */

                private EMERGENCYRECORDBean EMERGENCYRECORD;
                private EMERGENCYSUPPLIESBean EMERGENCYSUPPLIES;
                private EMERGENCYPLANBean EMERGENCYPLAN;
                /**
                 * The only child of this class whose type implements Serializable.
                 */
                private EMERGENCYDISPOSALDBBean EMERGENCYDISPOSALDB;

                public EMERGENCYDISPOSALDBBean getEMERGENCYDISPOSALDB() {
                    return EMERGENCYDISPOSALDB;
                }

                public void setEMERGENCYDISPOSALDB(EMERGENCYDISPOSALDBBean EMERGENCYDISPOSALDB) {
                    this.EMERGENCYDISPOSALDB = EMERGENCYDISPOSALDB;
                }

                public EMERGENCYSUPPLIESBean getEMERGENCYSUPPLIES() {
                    return EMERGENCYSUPPLIES;
                }

                public void setEMERGENCYSUPPLIES(EMERGENCYSUPPLIESBean EMERGENCYSUPPLIES) {
                    this.EMERGENCYSUPPLIES = EMERGENCYSUPPLIES;
                }

                /**
                 * Returns null until setEMERGENCYRECORD runs, so reading a flag from it needs a
                 * null check.
                 */
                public EMERGENCYRECORDBean getEMERGENCYRECORD() {
                    return EMERGENCYRECORD;
                }

                public void setEMERGENCYRECORD(EMERGENCYRECORDBean EMERGENCYRECORD) {
                    this.EMERGENCYRECORD = EMERGENCYRECORD;
                }

                public EMERGENCYPLANBean getEMERGENCYPLAN() {
                    return EMERGENCYPLAN;
                }

                public void setEMERGENCYPLAN(EMERGENCYPLANBean EMERGENCYPLAN) {
                    this.EMERGENCYPLAN = EMERGENCYPLAN;
                }

                /**
                 * No sample comment sits on this class itself; its seven int fields match the
                 * EMERGENCYRECORD keys listed in EMERGENCYBean's sample one to one, each 0 until
                 * set.
                 */
                public static class EMERGENCYRECORDBean {
                    private int ADD;
                    private int INDEX;
                    private int GETRECORDITEMLIST;
                    private int DELETE;
                    private int DOWNLOADRECORDFILE;
                    private int SAVEITEM;
                    private int DELETERECORDITEM;

                    /**
                     * Returns the stored int, 1 with the sample and 0 when unset.
                     */
                    public int getADD() {
                        return ADD;
                    }

                    public void setADD(int ADD) {
                        this.ADD = ADD;
                    }

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }

                    public int getGETRECORDITEMLIST() {
                        return GETRECORDITEMLIST;
                    }

                    public void setGETRECORDITEMLIST(int GETRECORDITEMLIST) {
                        this.GETRECORDITEMLIST = GETRECORDITEMLIST;
                    }

                    public int getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(int DELETE) {
                        this.DELETE = DELETE;
                    }

                    public int getDOWNLOADRECORDFILE() {
                        return DOWNLOADRECORDFILE;
                    }

                    public void setDOWNLOADRECORDFILE(int DOWNLOADRECORDFILE) {
                        this.DOWNLOADRECORDFILE = DOWNLOADRECORDFILE;
                    }

                    public int getSAVEITEM() {
                        return SAVEITEM;
                    }

                    public void setSAVEITEM(int SAVEITEM) {
                        this.SAVEITEM = SAVEITEM;
                    }

                    public int getDELETERECORDITEM() {
                        return DELETERECORDITEM;
                    }

                    public void setDELETERECORDITEM(int DELETERECORDITEM) {
                        this.DELETERECORDITEM = DELETERECORDITEM;
                    }
                }

                /**
                 * Six int values with the same key set as EMERGENCYDISPOSALDBBean, but a separate
                 * class, and unlike that one it does not implement Serializable.
                 */
                public static class EMERGENCYSUPPLIESBean {
                    /**
                     * INDEX : 1
                     * ADD : 1
                     * EDIT : 1
                     * DELETE : 1
                     * BATCHDEL : 1
                     * VIEW : 1
                     */

                    private int INDEX;
                    private int ADD;
                    private int EDIT;
                    private int DELETE;
                    private int BATCHDEL;
                    private int VIEW;

                    /**
                     * Reads 0 until setINDEX runs; with the sample it reads 1.
                     */
                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }

                    public int getADD() {
                        return ADD;
                    }

                    public void setADD(int ADD) {
                        this.ADD = ADD;
                    }

                    public int getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(int EDIT) {
                        this.EDIT = EDIT;
                    }

                    public int getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(int DELETE) {
                        this.DELETE = DELETE;
                    }

                    public int getBATCHDEL() {
                        return BATCHDEL;
                    }

                    public void setBATCHDEL(int BATCHDEL) {
                        this.BATCHDEL = BATCHDEL;
                    }

                    public int getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(int VIEW) {
                        this.VIEW = VIEW;
                    }
                }

                /**
                 * Seven int values matching the EMERGENCYPLAN sample keys; each getter and setter
                 * only copies the int, with no range check.
                 */
                public static class EMERGENCYPLANBean {
                    /**
                     * INDEX : 1
                     * ADD : 1
                     * DELETE : 1
                     * SAVEITEM : 1
                     * GETPLANITEMLIST : 1
                     * DOWNLOADPLANFILE : 1
                     * DELETEPLANITEM : 1
                     */

                    private int INDEX;
                    private int ADD;
                    private int DELETE;
                    private int SAVEITEM;
                    private int GETPLANITEMLIST;
                    private int DOWNLOADPLANFILE;
                    private int DELETEPLANITEM;

                    /**
                     * Returns the stored value unchanged, 1 in the sample.
                     */
                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }

                    public int getADD() {
                        return ADD;
                    }

                    public void setADD(int ADD) {
                        this.ADD = ADD;
                    }

                    public int getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(int DELETE) {
                        this.DELETE = DELETE;
                    }

                    public int getSAVEITEM() {
                        return SAVEITEM;
                    }

                    public void setSAVEITEM(int SAVEITEM) {
                        this.SAVEITEM = SAVEITEM;
                    }

                    public int getGETPLANITEMLIST() {
                        return GETPLANITEMLIST;
                    }

                    public void setGETPLANITEMLIST(int GETPLANITEMLIST) {
                        this.GETPLANITEMLIST = GETPLANITEMLIST;
                    }

                    public int getDOWNLOADPLANFILE() {
                        return DOWNLOADPLANFILE;
                    }

                    public void setDOWNLOADPLANFILE(int DOWNLOADPLANFILE) {
                        this.DOWNLOADPLANFILE = DOWNLOADPLANFILE;
                    }

                    public int getDELETEPLANITEM() {
                        return DELETEPLANITEM;
                    }

                    public void setDELETEPLANITEM(int DELETEPLANITEM) {
                        this.DELETEPLANITEM = DELETEPLANITEM;
                    }
                }

                /**
                 * Serializable, so among EMERGENCYBean's children this is the only one that can be
                 * set without breaking Java serialization of that holder.
                 */
                public static class EMERGENCYDISPOSALDBBean implements Serializable{
                    /**
                     * INDEX : 1
                     * DELETE : 1
                     * ADD : 1
                     * EDIT : 1
                     * BATCHDEL : 1
                     * VIEW : 1
                     */

                    private int INDEX;
                    private int DELETE;
                    private int ADD;
                    private int EDIT;
                    private int BATCHDEL;
                    private int VIEW;

                    /**
                     * Returns 0 when never set, the same result as a stored 0.
                     */
                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }

                    public int getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(int DELETE) {
                        this.DELETE = DELETE;
                    }

                    public int getADD() {
                        return ADD;
                    }

                    public void setADD(int ADD) {
                        this.ADD = ADD;
                    }

                    public int getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(int EDIT) {
                        this.EDIT = EDIT;
                    }

                    public int getBATCHDEL() {
                        return BATCHDEL;
                    }

                    public void setBATCHDEL(int BATCHDEL) {
                        this.BATCHDEL = BATCHDEL;
                    }

                    public int getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(int VIEW) {
                        this.VIEW = VIEW;
                    }
                }
            }

            /**
             * Outer holder for two groups; the inner MEETINGARRANGEMENTBean is a distinct class
             * with a similar name, so references must name the intended one, and both inner
             * classes implement Serializable like this one.
             */
            public static class MEETINGARRANGEMENTBeanX implements Serializable{
                /**
                 * MEETING : {"INDEX":1,"ADD":1,"DETAIL":1}
                 * MEETINGARRANGEMENT : {"INDEX":1,"ADD":1,"TIMESET":1}
                 */

                private MEETINGBean MEETING;
                private MEETINGARRANGEMENTBean MEETINGARRANGEMENT;

                public MEETINGARRANGEMENTBean getMEETINGARRANGEMENT() {
                    return MEETINGARRANGEMENT;
                }

                public void setMEETINGARRANGEMENT(MEETINGARRANGEMENTBean MEETINGARRANGEMENT) {
                    this.MEETINGARRANGEMENT = MEETINGARRANGEMENT;
                }

                /**
                 * Returns the nested bean or null; with the sample loaded its INDEX, ADD and
                 * DETAIL each read 1.
                 */
                public MEETINGBean getMEETING() {
                    return MEETING;
                }

                public void setMEETING(MEETINGBean MEETING) {
                    this.MEETING = MEETING;
                }

                /**
                 * Three int values, INDEX, ADD and DETAIL, each 0 until its setter runs.
                 */
                public static class MEETINGBean implements Serializable{
                    /**
                     * INDEX : 1
                     * ADD : 1
                     * DETAIL : 1
                     */

                    private int INDEX;
                    private int ADD;
                    private int DETAIL;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }

                    public int getADD() {
                        return ADD;
                    }

                    public void setADD(int ADD) {
                        this.ADD = ADD;
                    }

                    public int getDETAIL() {
                        return DETAIL;
                    }

                    public void setDETAIL(int DETAIL) {
                        this.DETAIL = DETAIL;
                    }
                }

                /**
                 * Shares INDEX and ADD with MEETINGBean but has TIMESET instead of DETAIL; the two
                 * classes are not interchangeable even where their fields overlap.
                 */
                public static class MEETINGARRANGEMENTBean implements Serializable{
                    /**
                     * INDEX : 1
                     * ADD : 1
                     * TIMESET : 1
                     */

                    private int INDEX;
                    private int ADD;
                    private int TIMESET;

                    /**
                     * Returns the stored int; with the sample it reads 1.
                     */
                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }

                    public int getADD() {
                        return ADD;
                    }

                    public void setADD(int ADD) {
                        this.ADD = ADD;
                    }

                    public int getTIMESET() {
                        return TIMESET;
                    }

                    public void setTIMESET(int TIMESET) {
                        this.TIMESET = TIMESET;
                    }
                }
            }

            /**
             * Holds two groups whose key sets differ: the management group has DETAIL, TIBAOLIST
             * and TIBAO and no ADD, while the set group has ADD and DEL instead.
             */
            public static class TIJIANCARDBean implements Serializable{
                /**
                 * TIJIANCARDMANAGEMENT : {"INDEX":1,"DETAIL":1,"VIEW":1,"EDIT":1,"TIBAOLIST":1,"TIBAO":1}
                 * TIJIANCARDSET : {"INDEX":1,"ADD":1,"EDIT":1,"VIEW":1,"DEL":1}
                 */

                private TIJIANCARDMANAGEMENTBean TIJIANCARDMANAGEMENT;
                private TIJIANCARDSETBean TIJIANCARDSET;

                /**
                 * Returns the held bean or null; with the sample its five values each read 1.
                 */
                public TIJIANCARDSETBean getTIJIANCARDSET() {
                    return TIJIANCARDSET;
                }

                public void setTIJIANCARDSET(TIJIANCARDSETBean TIJIANCARDSET) {
                    this.TIJIANCARDSET = TIJIANCARDSET;
                }

                public TIJIANCARDMANAGEMENTBean getTIJIANCARDMANAGEMENT() {
                    return TIJIANCARDMANAGEMENT;
                }

                public void setTIJIANCARDMANAGEMENT(TIJIANCARDMANAGEMENTBean TIJIANCARDMANAGEMENT) {
                    this.TIJIANCARDMANAGEMENT = TIJIANCARDMANAGEMENT;
                }

                /**
                 * Six int values keyed as in the sample, each 0 until its setter runs.
                 */
                public static class TIJIANCARDMANAGEMENTBean implements Serializable{
                    /**
                     * INDEX : 1
                     * DETAIL : 1
                     * VIEW : 1
                     * EDIT : 1
                     * TIBAOLIST : 1
                     * TIBAO : 1
                     */

                    private int INDEX;
                    private int DETAIL;
                    private int VIEW;
                    private int EDIT;
                    private int TIBAOLIST;
                    private int TIBAO;

                    /**
                     * Returns the stored int, 1 with the sample loaded.
                     */
                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }

                    public int getDETAIL() {
                        return DETAIL;
                    }

                    public void setDETAIL(int DETAIL) {
                        this.DETAIL = DETAIL;
                    }

                    public int getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(int VIEW) {
                        this.VIEW = VIEW;
                    }

                    public int getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(int EDIT) {
                        this.EDIT = EDIT;
                    }

                    public int getTIBAOLIST() {
                        return TIBAOLIST;
                    }

                    public void setTIBAOLIST(int TIBAOLIST) {
                        this.TIBAOLIST = TIBAOLIST;
                    }

                    public int getTIBAO() {
                        return TIBAO;
                    }

                    public void setTIBAO(int TIBAO) {
                        this.TIBAO = TIBAO;
                    }
                }

                /**
                 * Uses DEL where most other groups in this file use DELETE, so code reading that
                 * value here must call getDEL.
                 */
                public static class TIJIANCARDSETBean implements Serializable{
                    /**
                     * INDEX : 1
                     * ADD : 1
                     * EDIT : 1
                     * VIEW : 1
                     * DEL : 1
                     */

                    private int INDEX;
                    private int ADD;
                    private int EDIT;
                    private int VIEW;
                    private int DEL;

                    /**
                     * Returns 0 until set, 1 with the sample.
                     */
                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }

                    public int getADD() {
                        return ADD;
                    }

                    public void setADD(int ADD) {
                        this.ADD = ADD;
                    }

                    public int getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(int EDIT) {
                        this.EDIT = EDIT;
                    }

                    public int getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(int VIEW) {
                        this.VIEW = VIEW;
                    }

                    public int getDEL() {
                        return DEL;
                    }

                    public void setDEL(int DEL) {
                        this.DEL = DEL;
                    }
                }
            }

            /**
             * Wraps a single group, TSZYENTERPRISE, whose bean holds sixteen int values.
             */
            public static class AQSCBean implements Serializable{
                /**
                 * TSZYENTERPRISE : {"INDEX":1,"COMPANYEMPLOYEEINDEX":1,"DELETEPERSONRECORD":1,"THIRDPARTEMPLOYEEINDEX":1,"DELETETHIRDPERSONRECORD":1,"DELETETHIRDPARTRECORD":1,"ADDPERSON":1,"ADDTHIRDPART":1,"ADDTHIRDPARTEMPLOYEE":1,"ADDTSZY":1,"EDITTSZY":1,"VIEWTSZY":1,"EDITCOMPANYEMPLOYEE":1,"VIEWTHIRDPART":1,"EDITTHIRDPART":1,"EDITTHIRDPARTEMPLOYEE":1}
                 */

                private TSZYENTERPRISEBean TSZYENTERPRISE;

                /**
                 * Returns null until setTSZYENTERPRISE runs, so any of its sixteen getters needs a
                 * null check on this result first.
                 */
                public TSZYENTERPRISEBean getTSZYENTERPRISE() {
                    return TSZYENTERPRISE;
                }

                public void setTSZYENTERPRISE(TSZYENTERPRISEBean TSZYENTERPRISE) {
                    this.TSZYENTERPRISE = TSZYENTERPRISE;
                }

                /**
                 * Sixteen int fields matching the sample keys one to one; each setter stores its
                 * value unchanged and each getter returns it, 0 until set.
                 */
                public static class TSZYENTERPRISEBean implements Serializable{
                    /**
                     * INDEX : 1
                     * COMPANYEMPLOYEEINDEX : 1
                     * DELETEPERSONRECORD : 1
                     * THIRDPARTEMPLOYEEINDEX : 1
                     * DELETETHIRDPERSONRECORD : 1
                     * DELETETHIRDPARTRECORD : 1
                     * ADDPERSON : 1
                     * ADDTHIRDPART : 1
                     * ADDTHIRDPARTEMPLOYEE : 1
                     * ADDTSZY : 1
                     * EDITTSZY : 1
                     * VIEWTSZY : 1
                     * EDITCOMPANYEMPLOYEE : 1
                     * VIEWTHIRDPART : 1
                     * EDITTHIRDPART : 1
                     * EDITTHIRDPARTEMPLOYEE : 1
                     */

                    private int INDEX;
                    private int COMPANYEMPLOYEEINDEX;
                    private int DELETEPERSONRECORD;
                    private int THIRDPARTEMPLOYEEINDEX;
                    private int DELETETHIRDPERSONRECORD;
                    private int DELETETHIRDPARTRECORD;
                    private int ADDPERSON;
                    private int ADDTHIRDPART;
                    private int ADDTHIRDPARTEMPLOYEE;
                    private int ADDTSZY;
                    private int EDITTSZY;
                    private int VIEWTSZY;
                    private int EDITCOMPANYEMPLOYEE;
                    private int VIEWTHIRDPART;
                    private int EDITTHIRDPART;
                    private int EDITTHIRDPARTEMPLOYEE;

                    /**
                     * Returns the stored int, 1 with the sample loaded.
                     */
                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }

                    public int getCOMPANYEMPLOYEEINDEX() {
                        return COMPANYEMPLOYEEINDEX;
                    }

                    public void setCOMPANYEMPLOYEEINDEX(int COMPANYEMPLOYEEINDEX) {
                        this.COMPANYEMPLOYEEINDEX = COMPANYEMPLOYEEINDEX;
                    }

                    public int getDELETEPERSONRECORD() {
                        return DELETEPERSONRECORD;
                    }

                    public void setDELETEPERSONRECORD(int DELETEPERSONRECORD) {
                        this.DELETEPERSONRECORD = DELETEPERSONRECORD;
                    }

                    public int getTHIRDPARTEMPLOYEEINDEX() {
                        return THIRDPARTEMPLOYEEINDEX;
                    }

                    public void setTHIRDPARTEMPLOYEEINDEX(int THIRDPARTEMPLOYEEINDEX) {
                        this.THIRDPARTEMPLOYEEINDEX = THIRDPARTEMPLOYEEINDEX;
                    }

                    public int getDELETETHIRDPERSONRECORD() {
                        return DELETETHIRDPERSONRECORD;
                    }

                    public void setDELETETHIRDPERSONRECORD(int DELETETHIRDPERSONRECORD) {
                        this.DELETETHIRDPERSONRECORD = DELETETHIRDPERSONRECORD;
                    }

                    public int getDELETETHIRDPARTRECORD() {
                        return DELETETHIRDPARTRECORD;
                    }

                    public void setDELETETHIRDPARTRECORD(int DELETETHIRDPARTRECORD) {
                        this.DELETETHIRDPARTRECORD = DELETETHIRDPARTRECORD;
                    }

                    public int getADDPERSON() {
                        return ADDPERSON;
                    }

                    public void setADDPERSON(int ADDPERSON) {
                        this.ADDPERSON = ADDPERSON;
                    }

                    public int getADDTHIRDPART() {
                        return ADDTHIRDPART;
                    }

                    public void setADDTHIRDPART(int ADDTHIRDPART) {
                        this.ADDTHIRDPART = ADDTHIRDPART;
                    }

                    public int getADDTHIRDPARTEMPLOYEE() {
                        return ADDTHIRDPARTEMPLOYEE;
                    }

                    public void setADDTHIRDPARTEMPLOYEE(int ADDTHIRDPARTEMPLOYEE) {
                        this.ADDTHIRDPARTEMPLOYEE = ADDTHIRDPARTEMPLOYEE;
                    }

                    public int getADDTSZY() {
                        return ADDTSZY;
                    }

                    public void setADDTSZY(int ADDTSZY) {
                        this.ADDTSZY = ADDTSZY;
                    }

                    public int getEDITTSZY() {
                        return EDITTSZY;
                    }

                    public void setEDITTSZY(int EDITTSZY) {
                        this.EDITTSZY = EDITTSZY;
                    }

                    public int getVIEWTSZY() {
                        return VIEWTSZY;
                    }

                    public void setVIEWTSZY(int VIEWTSZY) {
                        this.VIEWTSZY = VIEWTSZY;
                    }

                    public int getEDITCOMPANYEMPLOYEE() {
                        return EDITCOMPANYEMPLOYEE;
                    }

                    public void setEDITCOMPANYEMPLOYEE(int EDITCOMPANYEMPLOYEE) {
                        this.EDITCOMPANYEMPLOYEE = EDITCOMPANYEMPLOYEE;
                    }

                    public int getVIEWTHIRDPART() {
                        return VIEWTHIRDPART;
                    }

                    public void setVIEWTHIRDPART(int VIEWTHIRDPART) {
                        this.VIEWTHIRDPART = VIEWTHIRDPART;
                    }

                    public int getEDITTHIRDPART() {
                        return EDITTHIRDPART;
                    }

                    public void setEDITTHIRDPART(int EDITTHIRDPART) {
                        this.EDITTHIRDPART = EDITTHIRDPART;
                    }

                    public int getEDITTHIRDPARTEMPLOYEE() {
                        return EDITTHIRDPARTEMPLOYEE;
                    }

                    public void setEDITTHIRDPARTEMPLOYEE(int EDITTHIRDPARTEMPLOYEE) {
                        this.EDITTHIRDPARTEMPLOYEE = EDITTHIRDPARTEMPLOYEE;
                    }
                }
            }

            /**
             * Reached from ACCESSLISTBean's BASICAUTHORITY field; both children hold a single
             * INDEX int.
             */
            public static class BASICAUTHORITYBean implements Serializable{
                /**
                 * AUTHORITY : {"INDEX":1}
                 * ORGANIZATIONAL : {"INDEX":1}
                 */

                private AUTHORITYBean AUTHORITY;
                private ORGANIZATIONALBean ORGANIZATIONAL;

                /**
                 * Returns the held bean or null; with the sample its INDEX reads 1.
                 */
                public ORGANIZATIONALBean getORGANIZATIONAL() {
                    return ORGANIZATIONAL;
                }

                public void setORGANIZATIONAL(ORGANIZATIONALBean ORGANIZATIONAL) {
                    this.ORGANIZATIONAL = ORGANIZATIONAL;
                }

                public AUTHORITYBean getAUTHORITY() {
                    return AUTHORITY;
                }

                public void setAUTHORITY(AUTHORITYBean AUTHORITY) {
                    this.AUTHORITY = AUTHORITY;
                }

                /**
                 * One int, 0 until set and 1 in the sample.
                 */
                public static class AUTHORITYBean implements Serializable{
                    /**
                     * INDEX : 1
                     */

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                /**
                 * Same shape as AUTHORITYBean but a separate class, so an instance of one cannot
                 * be stored in a field typed as the other.
                 */
                public static class ORGANIZATIONALBean implements Serializable{
                    /**
                     * INDEX : 1
                     */

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }
            }

            /**
             * Reached from ACCESSLISTBean's SECURITYACADEMY field. Its four children are separate
             * classes with identical shape, a single INDEX int, so an object of one cannot be
             * passed where another type is expected.
             */
            public static class SECURITYACADEMYBean implements Serializable
            {
                /**
                 * BINDINGMEMBERS : {"INDEX":1}
                 * MEMBERCOURSE : {"INDEX":1}
                 * GROUPMANAGEMENT : {"INDEX":1}
                 * LEARNINGSTATISTICS : {"INDEX":1}
                 */

                private BINDINGMEMBERSBean BINDINGMEMBERS;
                private MEMBERCOURSEBean MEMBERCOURSE;
                private GROUPMANAGEMENTBean GROUPMANAGEMENT;
                private LEARNINGSTATISTICSBean LEARNINGSTATISTICS;

                /**
                 * Returns null until setBINDINGMEMBERS runs; with the sample loaded its INDEX
                 * reads 1.
                 */
                public BINDINGMEMBERSBean getBINDINGMEMBERS() {
                    return BINDINGMEMBERS;
                }

                public void setBINDINGMEMBERS(BINDINGMEMBERSBean BINDINGMEMBERS) {
                    this.BINDINGMEMBERS = BINDINGMEMBERS;
                }

                public MEMBERCOURSEBean getMEMBERCOURSE() {
                    return MEMBERCOURSE;
                }

                public void setMEMBERCOURSE(MEMBERCOURSEBean MEMBERCOURSE) {
                    this.MEMBERCOURSE = MEMBERCOURSE;
                }

                public GROUPMANAGEMENTBean getGROUPMANAGEMENT() {
                    return GROUPMANAGEMENT;
                }

                public void setGROUPMANAGEMENT(GROUPMANAGEMENTBean GROUPMANAGEMENT) {
                    this.GROUPMANAGEMENT = GROUPMANAGEMENT;
                }

                /**
                 * Returns the held bean or null, like the other three getters in this class.
                 */
                public LEARNINGSTATISTICSBean getLEARNINGSTATISTICS() {
                    return LEARNINGSTATISTICS;
                }

                public void setLEARNINGSTATISTICS(LEARNINGSTATISTICSBean LEARNINGSTATISTICS) {
                    this.LEARNINGSTATISTICS = LEARNINGSTATISTICS;
                }

                /**
                 * One int, 0 until set.
                 */
                public static class BINDINGMEMBERSBean implements Serializable {
                    /**
                     * INDEX : 1
                     */

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                /**
                 * One int, 0 until set and 1 in the sample.
                 */
                public static class MEMBERCOURSEBean implements Serializable {
                    /**
                     * INDEX : 1
                     */

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                /**
                 * Same single-INDEX shape as its siblings, with an independent value.
                 */
                public static class GROUPMANAGEMENTBean implements Serializable {
                    /**
                     * INDEX : 1
                     */

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                /**
                 * One int, 0 until set; with the sample it reads 1.
                 */
                public static class LEARNINGSTATISTICSBean implements Serializable {
                    /**
                     * INDEX : 1
                     */

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }
            }
        }
    }
}
