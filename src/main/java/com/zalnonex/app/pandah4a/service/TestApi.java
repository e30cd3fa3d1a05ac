package com.zalnonex.app.pandah4a.service;

/**
 * Test API requests
 */
interface TestApi {
}
