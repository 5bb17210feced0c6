// Stand-in for ARouter's injector interface (arouter-api): fills a target's @Autowired fields.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
