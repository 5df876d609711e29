package core

/** The app's client of the booking API at [baseUrl]; its calls come with the data layer. */
class ApiClient(val baseUrl: String)
