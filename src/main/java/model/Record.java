/*
 * Mutable bean for one bookkeeping row, filled through setters. Its fields start as 0 or null, so
 * a fresh Record has id 0 and no type, date or note.
 */
package model;

/**
 * One bookkeeping entry: income or expense type, amount, date (yyyy-MM-dd) and a note.
 */
public class Record {
    private int id;
    /**
     * The type is a plain String, so nothing in this class limits it to income or expense.
     */
    private String type;
    /**
     * The amount is a double, so sums of many entries can carry binary rounding error.
     */
    private double money;
    private String date;
    private String state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
