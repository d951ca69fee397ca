package view;

/**
 * Receives responses of type {@code RespT}.
 */
public interface ResponseHandler<RespT> {
}
