package model;

/**
 * One entry of the account book: an expense or an income of a category on a date (yyyy-MM-dd).
 */
public class Bill {
    private final long id;
    private final AccountType type;
    private final String classify;
    private final double amount;
    private final String date;
    private final String remark;

    public Bill(long id, AccountType type, String classify, double amount, String date, String remark) {
        this.id = id;
        this.type = type;
        this.classify = classify;
        this.amount = amount;
        this.date = date;
        this.remark = remark;
    }

    public long getId() {
        return id;
    }

    public AccountType getType() {
        return type;
    }

    public String getClassify() {
        return classify;
    }

    public double getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getRemark() {
        return remark;
    }
}
