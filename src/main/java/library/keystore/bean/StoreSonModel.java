/*
 * Holds six counts and one name as independent String fields, set and read one at a time with no
 * shared logic. Because the counts are text they may be null or non-numeric; nothing here converts
 * or checks them.
 */
package library.keystore.bean;

public class StoreSonModel {

    /**
     * Three team values (total, month, day) are mirrored by three person values. No field is
     * derived from another, so each must be set on its own.
     */
    private String teamCount;

    private String teamMonthCount;

    private String teamDayCount;

    private String personCount;

    private String personDayCount;

    private String activeName;

    private String personMonthCount;

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public String getPersonDayCount() {
        return personDayCount;
    }

    public void setPersonDayCount(String personDayCount) {
        this.personDayCount = personDayCount;
    }

    public String getPersonMonthCount() {
        return personMonthCount;
    }

    public void setPersonMonthCount(String personMonthCount) {
        this.personMonthCount = personMonthCount;
    }

    public String getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(String teamCount) {
        this.teamCount = teamCount;
    }

    public String getTeamMonthCount() {
        return teamMonthCount;
    }

    public void setTeamMonthCount(String teamMonthCount) {
        this.teamMonthCount = teamMonthCount;
    }

    public String getTeamDayCount() {
        return teamDayCount;
    }

    public void setTeamDayCount(String teamDayCount) {
        this.teamDayCount = teamDayCount;
    }

    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }
}
