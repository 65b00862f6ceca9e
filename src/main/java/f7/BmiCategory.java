package f7;

/**
 * BMI category by the WHO ranges: below 18.5, 18.5 to under 25, 25 to under 30, 30 and above.
 */
public class BmiCategory {

    public String getCategory(float bmi) {
        if (bmi < 18.5f) {
            return "体重过轻";
        } else if (bmi < 25f) {
            return "体重正常";
        } else if (bmi < 30f) {
            return "超重";
        } else {
            return "肥胖";
        }
    }
}
