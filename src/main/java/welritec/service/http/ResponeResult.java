package welritec.service.http;

/**
 * Outcome of one HTTP request: status 0 is success with the response body as result,
 * any other status is a failure with the error text as result.
 */
public class ResponeResult {
    private int status;
    private String result;

    public ResponeResult(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
