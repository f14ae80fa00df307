package com.kh.redball.base

/**
 * 等待 IM 环境并获取当前 IM 应用ID
 * @return 当前 IM 应用ID
 */
suspend fun awaitImEnvAndGetAppId(): Int {
    // 只等待 IM 环境就绪，结果本身不使用
    MyNetworkV2.imEnvFetchDeferred.await()
    // Read only after the IM environment fetch completes.
    return MyNetworkV2.currentIMAppId
}
