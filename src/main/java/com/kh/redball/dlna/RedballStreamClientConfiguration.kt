/*
 * Passes the executor and fixed numeric settings to jupnp's stream client configuration;
 * OkHttpStreamClient reads timeoutSeconds from it.
 */
package com.kh.redball.dlna

import java.util.concurrent.ExecutorService

import org.jupnp.transport.spi.AbstractStreamClientConfiguration

class RedballStreamClientConfiguration(
    executorService: ExecutorService
) : AbstractStreamClientConfiguration(
    executorService,
    10,
    5,
    600,
    5
)
