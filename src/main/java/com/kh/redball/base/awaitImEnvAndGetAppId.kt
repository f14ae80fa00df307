package com.kh.redball.base

/**
 * 等待 IM 环境并获取当前APP类型（应用ID）
 * @return 当前APP类型（应用ID），可能为 null
 */
suspend fun awaitImEnvAndGetAppId(): String? {
    // 只等待 IM 环境就绪，结果本身不使用
    MyNetworkV2.imEnvFetchDeferred.await()
    // Read only after the IM environment fetch completes; may still be null.
    return MyNetworkV2.appId
}
