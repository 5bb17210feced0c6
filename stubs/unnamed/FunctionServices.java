// Stand-in for the XiangYun SDK's service locator (not on a public registry): hands out the billing
// stand-in, which answers "not paid".
package unnamed;

import com.xiang.yun.common.base.services.function.FunctionInnerBuy;

public final class FunctionServices {
    private static final FunctionInnerBuy INNER_BUY = new FunctionInnerBuy();

    public static FunctionInnerBuy getInnerBuy() {
        return INNER_BUY;
    }
}
