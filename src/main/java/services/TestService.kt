package services

/**
 * The app's Retrofit service; it declares no endpoint yet.
 */
interface TestService
