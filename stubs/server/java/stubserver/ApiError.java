/*
 * Stand-in for the app's backend, which can't be had: a failed request, answered with the error
 * shape of the endpoint's entity (success:false + errors[{code,message}], or Code != "200").
 */
package stubserver;

final class ApiError extends Exception {
    final String code;

    ApiError(String code, String message) {
        super(message);
        this.code = code;
    }
}
