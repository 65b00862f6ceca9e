package model;

/** Kind of an account-book entry. */
public enum AccountType {
    EXPENSE,
    INCOME
}
