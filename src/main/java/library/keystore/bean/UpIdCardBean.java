/*
 * Seven private strings with getters, and no setters or constructor arguments. Nothing in the
 * shown code assigns them, so each getter returns null until the fields are set from outside.
 * bank_name and card_num keep snake_case in their getter names.
 */
package library.keystore.bean;

/**
 * Answer of the ID/bank card upload: the stored picture url plus the fields read from the card.
 */
public class UpIdCardBean {

    private String url;
    private String name;
    private String idCard;
    private String address;
    private String gender;
    private String bank_name;
    private String card_num;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getAddress() {
        return address;
    }

    public String getGender() {
        return gender;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_num() {
        return card_num;
    }
}
