// Server stand-in area "certification": certification status and forms, their pickers (salary, work, majors), publishing.
package standin;

public class CertificationApi implements Api {

    @Override
    public void register(Routes r, Store s) {
    }
}
