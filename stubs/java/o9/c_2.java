// Stand-in for firebase-common's Publisher, through which DataCollectionConfig would announce a changed setting.
package o9;

public interface c_2 {
}
