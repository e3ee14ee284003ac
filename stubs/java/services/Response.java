// Stand-in for the measurement SDK interpreter's value type, which requests and results share.
package services;

public class Response {
}
