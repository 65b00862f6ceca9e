package f7;

/**
 * Advice that goes with each BMI category (same ranges as BmiCategory).
 */
public class BmiCondition {

    public String getCondition(float bmi) {
        if (bmi < 18.5f) {
            return "您的体重偏低，建议均衡饮食，适当增加营养。";
        } else if (bmi < 25f) {
            return "您的体重在健康范围内，请继续保持。";
        } else if (bmi < 30f) {
            return "您的体重偏高，建议控制饮食并加强锻炼。";
        } else {
            return "您已属于肥胖，建议调整饮食、坚持运动，必要时咨询医生。";
        }
    }
}
