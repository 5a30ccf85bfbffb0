// Stand-in for arouter-api's SerializationService: the type that an Autowired class asks for.
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
}
