/*
 * SixDof is a position plus a rotation quaternion rw, rx, ry, rz, with type and confidence ints.
 * calculateGlobalOrigin combines a camera pose with an offset pose through Hamilton products from
 * the nested Quaternion class: it forms a rotation from both inputs, rotates the offset position
 * by it and subtracts that from the camera position.
 */
package com.prilevik.tobservice.model;

public class SixDof {

    public double x;
    public double y;
    public double z;
    public double rw;
    public double rx;
    public double ry;
    public double rz;
    public int type;
    public int confidence;

    @Override
    public String toString() {
        return "SixDof{" +
                "x=" + x +
                ", y=" + y +
                ", z=" + z +
                ", rw=" + rw +
                ", rx=" + rx +
                ", ry=" + ry +
                ", rz=" + rz +
                ", type=" + type +
                ", confidence=" + confidence +
                '}';
    }

    public static class Quaternion {
        public double rw;
        public double rx;
        public double ry;
        public double rz;

        public Quaternion() {
        }

        public Quaternion(double rw, double rx, double ry, double rz) {
            this.rw = rw;
            this.rx = rx;
            this.ry = ry;
            this.rz = rz;
        }

        /**
         * Hamilton product a times b with rw as the scalar part; it is not commutative, so
         * argument order matters. Example: a = (0,1,0,0) and b = (0,0,1,0) give rz = 1 and the
         * rest 0, that is i times j equals k.
         */
        private static Quaternion multi(Quaternion a, Quaternion b) {

            Quaternion tmp = new Quaternion();
            tmp.rw = a.rw * b.rw - (a.rx * b.rx + a.ry * b.ry + a.rz * b.rz);
            tmp.rx = a.rw * b.rx + a.rx * b.rw + a.ry * b.rz - a.rz * b.ry;
            tmp.ry = a.rw * b.ry - a.rx * b.rz + a.ry * b.rw + a.rz * b.rx;
            tmp.rz = a.rw * b.rz + a.rx * b.ry - a.ry * b.rx + a.rz * b.rw;

            return tmp;
        }
    }

    public static SixDof calculateGlobalOrigin(SixDof camera0Out, SixDof diff0) {
        Quaternion ori4Mat1 = new Quaternion(camera0Out.rw, camera0Out.rx, camera0Out.ry, camera0Out.rz);
        // Negating only the scalar gives minus the conjugate of diff0, so ori4Dst is the rotation
        // of camera0Out times the inverse of diff0 with all four signs flipped, which holds only
        // when diff0 is a unit quaternion.
        Quaternion ori4Mat2 = new Quaternion(-diff0.rw, diff0.rx, diff0.ry, diff0.rz);
        Quaternion ori4Dst = Quaternion.multi(ori4Mat1, ori4Mat2);


        // The offset position goes into a pure quaternion with zero scalar so it can be rotated by
        // a sandwich product.
        Quaternion ori4MatLocalPosition = new Quaternion(0, diff0.x, diff0.y, diff0.z);
        Quaternion ori4Mat3 = new Quaternion(ori4Dst.rw, ori4Dst.rx, ori4Dst.ry, ori4Dst.rz);
        ori4MatLocalPosition = Quaternion.multi(ori4Mat3, ori4MatLocalPosition);
        // Again minus the conjugate, so retMat is ori4Dst times p times minus conj(ori4Dst), which
        // is minus the rotated offset; the sign flip inside ori4Dst cancels in this product.
        ori4Mat3 = new Quaternion(-ori4Dst.rw, ori4Dst.rx, ori4Dst.ry, ori4Dst.rz);
        Quaternion retMat = Quaternion.multi(ori4MatLocalPosition, ori4Mat3);

        // type and confidence are never set, so the result keeps 0 for both.
        SixDof retSixDof = new SixDof();

        // Since retMat holds the negated rotated offset, these additions subtract it: with
        // identity rotations and diff0.x = 1, retMat.rx is -1 and the result x is camera0Out.x -
        // 1.
        retSixDof.x = camera0Out.x + retMat.rx;
        retSixDof.y = camera0Out.y + retMat.ry;
        retSixDof.z = camera0Out.z + retMat.rz;

        // With identity rotations for both inputs this stores rw = -1 and the other parts 0, the
        // identity rotation with every sign flipped.
        retSixDof.rw = ori4Dst.rw;
        retSixDof.rx = ori4Dst.rx;
        retSixDof.ry = ori4Dst.ry;
        retSixDof.rz = ori4Dst.rz;

        return retSixDof;
    }

}
