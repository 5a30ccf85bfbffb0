// Stand-in for arouter-api's ISyringe (the served arouter-api cannot route under Robolectric):
// the committed $$ARouter$$Autowired classes implement it.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
