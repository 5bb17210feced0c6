// Stand-in for ARouter's object-serialization service (arouter-api); no provider of it is
// registered here.
package com.alibaba.android.arouter.facade.service;

/**
 * Empty here; ARouter's extends IProvider with object-to-JSON and JSON-to-object methods.
 */
public interface SerializationService {
}
