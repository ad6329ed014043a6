package com.daltario.cloudkeyboxmanagement.http;

/**
 * 密钥盒云服务接口：各接口的路径由各自的 Task 给出（baseUrl 之后）
 */
public interface KeyBoxApi {
}
