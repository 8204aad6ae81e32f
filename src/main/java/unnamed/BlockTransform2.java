/*
 * Applies one fixed boolean circuit to the fields of a shared f object. It uses only AND, OR, XOR
 * and NOT on whole fields, so every bit position is computed on its own. BlockTransform2 holds
 * that object, and transform is its only operation. transform reads fields, overwrites many of
 * them as scratch values and XORs results into others, leaving its output only in the object.
 * Fields are reused as temporaries, and several are read before being rewritten later in the same
 * call, so the order of steps is fixed. Anything else holding the same f sees each call's changes.
 */
package unnamed;

import com.google.android.gms.internal.f;

/**
 * Keeps no state of its own beyond the reference to f. Every call to transform reads and rewrites
 * that object's fields in place, so two instances built on the same f would act on the same
 * values.
 */
public final class BlockTransform2 implements BlockTransform {
  /**
   * The object whose fields are both the inputs and the outputs of transform. It is shared by
   * reference, so changes made here are visible to anything else holding the same f.
   */
  final f state;

  /**
   * Being private, this constructor can only be invoked from inside this class. It stores the
   * given object without copying or checking it, so a null argument would only fail later, when
   * transform dereferences state.
   */
  private BlockTransform2(f state) {
    this.state = state;
  }

  // One round of bit-sliced mixing over the shared state's fields; the byte arrays are not read or written.
  @Override
  public void transform(byte[] input, byte[] output) {
    // Only &, |, ^ and ~ appear below, with no shifts or arithmetic. So bit k of every field after
    // the call depends only on bit k of the fields before it, and each bit position runs the same
    // circuit as an independent lane.
    state.aAo ^= state.azH;
    // Worked lane example: if ayp is 1100 and the freshly XORed aAo is 0110, the result is 1100 &
    // 1001 = 1000. ayp is read here with its value from before the call, because it is only
    // rewritten much further down.
    state.aAo = state.ayp & ~state.aAo;
    state.ayX ^= state.ayZ;
    state.aAm ^= state.ayX;
    state.ayv ^= state.aAm;
    state.aAo ^= state.ayv;
    state.ayL ^= state.aAo;
    state.azY ^= state.ayL;
    // From here to the azj and azX updates, axI, axQ, axA, axk and azv combine with the new ayL.
    // Fields such as ayv, azZ, aAm and ayX are overwritten as scratch values and reused, so each
    // may hold several unrelated results over the course of the method.
    state.aAo = state.axI | state.azY;
    state.ayv = state.axQ ^ state.ayL;
    state.azZ ^= state.ayv;
    state.azZ &= ~state.axI;
    state.aAm = state.axA | state.ayv;
    // (axA | ayv) ^ ayv equals axA & ~ayv: a lane with axA=1 and ayv=0 gives 1, and any lane with
    // ayv=1 gives 0. The same OR-then-XOR shape recurs below as an and-not of its two operands.
    state.aAm ^= state.ayv;
    state.aAm |= state.axI;
    state.ayX = state.axQ & ~state.ayL;
    state.azH = state.ayX | state.ayL;
    state.azH &= ~state.axA;
    state.azH ^= state.ayL;
    state.azz ^= state.ayX;
    state.aAm ^= state.azz;
    state.azz = state.axA | state.ayX;
    state.azz ^= state.ayL;
    state.azz &= state.axI;
    state.axW = state.ayX & ~state.axA;
    state.axW ^= state.ayv;
    // ayv's earlier value was last needed at the axW step just above. Overwriting it any sooner
    // would change azZ, aAm and axW.
    state.ayv = state.axI | state.axW;
    state.azz ^= state.axW;
    state.azZ ^= state.axW;
    state.azZ = state.axk & ~state.azZ;
    state.azZ ^= state.aAm;
    state.aAm = state.azv & state.azZ;
    state.azZ |= state.azv;
    state.axW = state.axQ | state.ayL;
    state.axi = state.axI | state.axW;
    state.axi ^= state.azY;
    state.axi = state.axk & ~state.axi;
    state.axi ^= state.azz;
    state.azz = state.axW ^ state.axA;
    state.ayv ^= state.azz;
    state.ayR ^= state.axW;
    state.ayR &= ~state.axI;
    state.axW = state.ayL & ~state.axQ;
    state.azz = state.axW & ~state.axA;
    state.azz ^= state.ayX;
    state.aAo ^= state.azz;
    state.aAo &= state.axk;
    state.axW = state.ayL & ~state.axW;
    state.axW |= state.axA;
    state.ayR ^= state.axW;
    state.ayR &= state.axk;
    state.ayR ^= state.ayv;
    state.aAm ^= state.ayR;
    state.aAm ^= state.ayp;
    state.azZ ^= state.ayR;
    state.azj ^= state.azZ;
    state.azZ = state.axA | state.ayL;
    state.azZ ^= state.ayL;
    state.azZ |= state.axI;
    state.azZ ^= state.azH;
    state.aAo ^= state.azZ;
    state.azZ = state.azv & state.aAo;
    state.azZ ^= state.axi;
    state.azX ^= state.azZ;
    state.aAo |= state.azv;
    state.aAo ^= state.axi;
    state.axN ^= state.aAo;
    // This group leads ayZ, azC and aAn through axD and ayp to azS, while ayk and ayT feed axU.
    // axf still holds its value from before the call here; it is rewritten only in the later block
    // that also rewrites ayp.
    state.ayZ &= ~state.axn;
    state.ayZ ^= state.azC;
    state.azC = state.axf & state.axL;
    state.aAn ^= state.azC;
    state.azS ^= state.aAn;
    state.azS &= state.axD;
    state.azS ^= state.ayZ;
    state.azS &= state.ayp;
    state.ayZ = state.axn & ~state.azC;
    state.ayZ ^= state.ayk;
    state.ayk = state.axn & state.azC;
    state.ayk ^= state.ayN;
    state.ayk = state.axD & ~state.ayk;
    state.ayk ^= state.ayZ;
    state.ayT ^= state.ayk;
    // axU is updated by XOR, then immediately used to refresh ayc, ayG, aAh and ayD. Each of these
    // reads its own old value inside the expression, as in ayc = axU & ~ayc, so they must come
    // after the axU change and before those fields are reused.
    state.axU ^= state.ayT;
    state.ayc = state.axU & ~state.ayc;
    state.ayc ^= state.ayS;
    state.axP ^= state.ayc;
    state.ayG &= state.axU;
    state.ayG ^= state.aAl;
    state.azg ^= state.ayG;
    state.aAh = state.axU & ~state.aAh;
    state.aAh ^= state.aym;
    state.axt ^= state.aAh;
    state.ayD = state.axU & ~state.ayD;
    state.ayD ^= state.azQ;
    state.ayD ^= state.axf;
    state.azC = state.axn & ~state.azC;
    state.azC ^= state.azV;
    state.azC = state.axD & ~state.azC;
    state.azC ^= state.aAa;
    state.azS ^= state.azC;
    // axK is the pivot for what follows: nearly every line through the azy update mixes axK with
    // axS, aya, ayi, ayq and ayQ.
    state.axK ^= state.azS;
    state.azS = state.axS ^ state.axK;
    // aAa, azV and azQ all start from aya and azS. (aya & ~azS) ^ azS works out to aya | azS, so
    // 0101 and 0011 give 0111 for azQ before ayi is folded in.
    state.aAa = state.aya & ~state.azS;
    state.azV = state.aya & state.azS;
    state.azV ^= state.azS;
    state.azQ = state.aya & ~state.azS;
    state.azQ ^= state.azS;
    state.azS = state.ayi & ~state.azQ;
    state.azQ ^= state.ayi;
    state.aAh = state.axK & ~state.axS;
    state.azr ^= state.aAh;
    state.aym = state.ayi & ~state.azr;
    state.ayG = state.axK & ~state.aAh;
    state.aAl = state.aya & ~state.ayG;
    state.aAl ^= state.axK;
    state.ayG = state.aya & ~state.ayG;
    // ayc, ayS and ayT receive the same value, aya & ~axK, in three separate fields. Each copy is
    // then folded with different operands (ayk; axS and ayi; the later ayc) before it is consumed.
    state.ayc = state.aya & ~state.axK;
    state.ayS = state.aya & ~state.axK;
    state.ayS ^= state.axS;
    state.ayS |= state.ayi;
    state.ayT = state.aya & ~state.axK;
    state.ayk = state.axS & state.axK;
    state.ayZ = state.ayk & ~state.ayi;
    state.ayZ ^= state.aAa;
    state.ayZ |= state.ayq;
    state.ayc ^= state.ayk;
    state.ayN = state.ayc & ~state.ayi;
    state.ayN ^= state.azr;
    state.ayN &= ~state.ayq;
    state.ayc &= state.ayi;
    state.ayc ^= state.ayw;
    state.ayc &= ~state.ayq;
    state.ayc ^= state.aym;
    state.ayc &= state.ayQ;
    state.aym = state.aya & state.ayk;
    state.aym ^= state.axS;
    // ayw and aym end up equal here, both aym & ayi. ayw then takes ayG and aym takes azf, so the
    // two copies differ before they are used.
    state.ayw = state.aym & state.ayi;
    state.aym &= state.ayi;
    state.ayk &= state.aya;
    state.azr = state.axS & ~state.axK;
    state.aAn = state.ayi & ~state.azr;
    state.aAn ^= state.azV;
    state.ayZ ^= state.aAn;
    state.aAn = state.aya & ~state.azr;
    state.aAn ^= state.aAh;
    state.azS ^= state.aAn;
    state.azl ^= state.azS;
    state.ayc ^= state.azl;
    // ayj accumulates the chain built from azl, azS and ayc. ayj is read again later, for aAl at
    // the azw step and in the azG block, so this update must come before those reads.
    state.ayj ^= state.ayc;
    state.azr &= state.aya;
    state.ayc = state.axK | state.axS;
    state.ayG ^= state.ayc;
    state.ayS ^= state.ayG;
    state.ayS |= state.ayq;
    state.ayS ^= state.azQ;
    state.ayw ^= state.ayG;
    state.ayG = state.aya & ~state.ayc;
    state.ayG &= state.ayi;
    state.ayG ^= state.azr;
    state.ayN ^= state.ayG;
    state.ayN = state.ayQ & ~state.ayN;
    state.ayN ^= state.ayZ;
    state.ayN ^= state.axn;
    // ayZ = ayN & ~ayD uses the ayN just finished. Neither ayN nor ayD is written again after this
    // point, so every later mask built on them sees these values.
    state.ayZ = state.ayN & ~state.ayD;
    state.azf ^= state.ayc;
    state.aym ^= state.azf;
    state.azf = state.aya & ~state.ayc;
    state.azf ^= state.aAh;
    state.ayk ^= state.ayc;
    state.ayk = state.ayi & ~state.ayk;
    state.ayk ^= state.aAa;
    state.ayT ^= state.ayc;
    state.ayc = state.ayi & ~state.ayT;
    state.ayc ^= state.aAl;
    state.ayc |= state.ayq;
    state.ayc ^= state.ayk;
    state.ayc &= state.ayQ;
    state.ayT = state.ayi & ~state.ayT;
    state.ayT ^= state.azf;
    state.ayT &= ~state.ayq;
    state.ayT ^= state.aym;
    state.ayT = state.ayQ & ~state.ayT;
    state.ayT ^= state.ayS;
    state.axp ^= state.ayT;
    state.ayT = state.ayi & state.axK;
    state.ayT ^= state.azV;
    state.ayT |= state.ayq;
    state.ayT ^= state.ayw;
    state.ayc ^= state.ayT;
    state.azy ^= state.ayc;
    // This group is driven by ayo. ayo absorbs the new in and is not written again afterwards.
    // Most lines through the axj update then form a masked copy of ayo, such as ayo | x or x &
    // ~ayo, and fold it into another field.
    state.axO |= state.axf;
    state.axO ^= state.ayf;
    // in is a field of f used here as a scratch value. It is overwritten again right after ayo
    // takes it, and once more before axO and ayU are built near the end of this group.
    state.in ^= state.axO;
    state.ayo ^= state.in;
    state.in = state.ayo | state.axm;
    // (ayo | axm) ^ axm reduces to ayo & ~axm; after masking with axu and XOR with ayo, in ends as
    // ayo with lanes cleared where axm is 0 and axu is 1. For example, ayo=1, axm=0, axu=1 gives 1
    // ^ 1 = 0.
    state.in ^= state.axm;
    state.in &= state.axu;
    state.in ^= state.ayo;
    state.axO = state.ayr & ~state.ayo;
    state.axO ^= state.axs;
    state.ayf = state.axI & ~state.ayo;
    state.ayf ^= state.ayr;
    state.ayc = state.ayg & state.ayf;
    state.ayT = state.ayg & ~state.ayf;
    state.ayw = state.ayr & ~state.ayo;
    state.ayw &= ~state.ayg;
    state.ayw = state.axm & ~state.ayw;
    state.azV = state.axS & ~state.ayo;
    state.azV &= ~state.axK;
    state.ayS = state.ayo | state.azM;
    state.ayS ^= state.azA;
    state.aym = state.ays & ~state.ayo;
    state.aym ^= state.azL;
    state.aym = state.axu & ~state.aym;
    state.azf = state.axs & ~state.ayo;
    state.azf ^= state.axQ;
    state.azf = state.ayg & ~state.azf;
    state.azf ^= state.axO;
    state.azf &= state.axm;
    state.axO = state.ayo | state.axQ;
    state.axO ^= state.axg;
    state.ayc ^= state.axO;
    state.axO = state.ayr & ~state.ayo;
    state.axO ^= state.axQ;
    state.axO = state.ayg & ~state.axO;
    state.ayk = state.axS & ~state.ayo;
    state.ayk ^= state.ays;
    state.ayk &= state.axu;
    state.ayk ^= state.azP;
    state.ays = state.ayo | state.azA;
    state.ays ^= state.axm;
    state.aAl = state.axu | state.ays;
    state.aAl ^= state.azP;
    state.aAl &= ~state.axK;
    state.ays &= ~state.axu;
    state.azM &= ~state.ayo;
    state.azM ^= state.axS;
    state.azM = state.axu & ~state.azM;
    state.azM ^= state.ayS;
    state.azM |= state.axK;
    state.ayS = state.ayo | state.azR;
    state.ayS ^= state.ayr;
    state.aAa = state.axQ ^ state.ayo;
    state.ayb |= state.ayo;
    state.ayb ^= state.axm;
    state.azR |= state.ayo;
    state.azR ^= state.axs;
    state.ayT ^= state.azR;
    state.azR = state.azP & ~state.ayo;
    // (azP & ~ayo) ^ azP reduces to azP & ayo, so azP 1100 and ayo 1010 give 1000 before masking
    // with ~axu and OR-ing with axK.
    state.azR ^= state.azP;
    state.azR &= ~state.axu;
    state.azR |= state.axK;
    state.aAh = state.axI & ~state.ayo;
    state.aAh ^= state.axG;
    state.aAh = state.ayg & ~state.aAh;
    state.axG = state.axI ^ state.ayo;
    state.ayH ^= state.axG;
    state.azf ^= state.ayH;
    state.azP |= state.ayo;
    state.azP ^= state.ayA;
    state.azP |= state.axK;
    state.azP ^= state.ayb;
    state.azP |= state.axC;
    state.azh &= ~state.ayo;
    state.azh ^= state.axQ;
    state.azh = state.ayg & ~state.azh;
    state.azh ^= state.aAa;
    state.azL ^= state.ayo;
    state.aym ^= state.azL;
    state.azM ^= state.aym;
    state.azP ^= state.azM;
    // ayd absorbs the long azP/azM/aym chain. The next three lines store the identical value ayd |
    // axN in azP, azM and aym, which later pick up ayw, aAn and axj respectively, so each copy
    // ends different.
    state.ayd ^= state.azP;
    state.azP = state.ayd | state.axN;
    state.azM = state.ayd | state.axN;
    state.aym = state.ayd | state.axN;
    state.azL = state.axN & ~state.ayd;
    state.ayF ^= state.ayo;
    state.aAa = state.ayg & state.ayF;
    state.aAa ^= state.ayS;
    state.ayS = state.axm & ~state.aAa;
    state.ayS ^= state.aAa;
    state.ayS &= ~state.axY;
    state.aAa = state.ayg & state.ayF;
    state.aAa ^= state.axG;
    state.aAa &= state.axm;
    state.aAa ^= state.azh;
    state.ayS ^= state.aAa;
    state.axh ^= state.ayS;
    state.ayF |= state.ayg;
    state.ayF = state.axm & ~state.ayF;
    state.ayS = state.ayo | state.azA;
    state.ayS &= ~state.axK;
    state.ayS ^= state.in;
    state.ayS &= ~state.axC;
    state.in = state.ayo | state.ayr;
    state.in ^= state.axI;
    state.axO ^= state.in;
    state.ayw ^= state.axO;
    state.ayU ^= state.in;
    state.ayU = state.axm & ~state.ayU;
    state.ayU ^= state.ayT;
    state.ayT = state.ayo | state.azA;
    state.ayT ^= state.azA;
    state.azV ^= state.ayT;
    state.azV |= state.axC;
    state.ayT = state.ayo | state.axI;
    state.ayT = state.ayg & ~state.ayT;
    state.ayT ^= state.axs;
    state.ayT = state.axm & ~state.ayT;
    state.ayT ^= state.axQ;
    state.ayT |= state.axY;
    state.ayT ^= state.azf;
    state.axB ^= state.ayT;
    state.ayT = state.axt & ~state.axB;
    state.azf = state.axB ^ state.axt;
    state.axs = state.ayg & ~state.ayo;
    state.axs ^= state.ayf;
    state.ayF ^= state.axs;
    state.ayF |= state.axY;
    state.ayF ^= state.ayw;
    // axj is the next pivot and is not written again. The lines after it build many two-input
    // combinations of axj, axN and ayd (and-nots, XORs and ORs). Several results are duplicated
    // into separate fields such as axs, ayf and in, which are then adjusted independently.
    state.axj ^= state.ayF;
    state.ayF = state.axj & ~state.ayd;
    state.ayw = state.axj & ~state.axN;
    state.axs = state.ayw & ~state.ayd;
    state.ayf = state.ayw & ~state.ayd;
    state.in = state.ayw & ~state.ayd;
    state.axO = state.ayd | state.axj;
    state.axO ^= state.axj;
    state.aAa = state.axN ^ state.axj;
    state.azh = state.aAa & ~state.ayd;
    state.ayF ^= state.aAa;
    state.axG = state.aAa & ~state.ayd;
    state.aAa |= state.ayd;
    state.aAa ^= state.axN;
    state.aym ^= state.axj;
    state.ayA = state.ayd | state.axj;
    state.ayA ^= state.ayw;
    state.ayH = state.axj ^ state.ayd;
    state.ayG = state.axj & ~state.ayd;
    state.azr = state.axj & ~state.ayd;
    state.azQ = state.axN | state.axj;
    state.azL ^= state.azQ;
    state.azl = state.ayd | state.azQ;
    state.azl ^= state.ayw;
    state.in ^= state.azQ;
    state.azr ^= state.azQ;
    state.ayw = state.azQ & ~state.axj;
    state.azP ^= state.ayw;
    state.ayw = state.ayd | state.azQ;
    state.azS = state.ayd | state.axj;
    state.aAn = state.axN & ~state.axj;
    state.aAo = state.aAn & ~state.ayd;
    state.aAo ^= state.axN;
    state.ayG ^= state.aAn;
    state.axi = state.aAn & ~state.ayd;
    state.axi ^= state.azQ;
    state.axG ^= state.aAn;
    state.aAn = state.axN & state.axj;
    state.azh ^= state.aAn;
    state.azM ^= state.aAn;
    state.ayf ^= state.aAn;
    state.azZ = state.ayd | state.aAn;
    state.azZ ^= state.axN;
    state.aAn = state.axj & ~state.aAn;
    state.azH = state.azA & ~state.ayo;
    state.azH ^= state.axS;
    state.azm ^= state.azH;
    state.azm &= ~state.axK;
    state.azm ^= state.ayk;
    state.azm |= state.axC;
    state.ays ^= state.azH;
    state.aAl ^= state.ays;
    state.azV ^= state.aAl;
    // azw is updated from the azV chain, and azV is immediately reused for the scratch value axj &
    // ~azw. Any step needing the old azV must therefore come before this point.
    state.azw ^= state.azV;
    state.azV = state.axj & ~state.azw;
    state.aAl = state.ayj & ~state.azw;
    state.axg &= ~state.ayo;
    state.axg ^= state.ayr;
    state.aAh ^= state.axg;
    state.aAh &= state.axm;
    state.aAh ^= state.ayc;
    state.aAh |= state.axY;
    state.aAh ^= state.ayU;
    // aAh is finished by XOR with axv, which still holds its value from before the call. axv is
    // first modified later, starting with axv &= axf.
    state.aAh ^= state.axv;
    state.ayU = state.ayD | state.aAh;
    state.ayc = state.aAh & ~state.ayD;
    state.axg = state.ayN | state.aAh;
    state.azA &= ~state.ayo;
    state.azA &= ~state.axu;
    state.azA ^= state.ayo;
    state.azA |= state.axK;
    state.azA ^= state.aze;
    state.ayS ^= state.azA;
    // axL is read near the top with its prior value and updated here. All later reads, in the axD
    // and aAc blocks, see this new value.
    state.axL ^= state.ayS;
    state.ayS = state.axS & ~state.ayo;
    state.ayS ^= state.axm;
    state.ayS &= ~state.axu;
    state.ayS ^= state.ayb;
    state.azR ^= state.ayS;
    state.azm ^= state.azR;
    // ayh takes the azm/azR chain. azm is then reused for ayh | aAm, where aAm is the value set in
    // the first block and untouched since.
    state.ayh ^= state.azm;
    state.azm = state.ayh | state.aAm;
    state.aAd &= ~state.axf;
    state.aAd ^= state.axw;
    state.aAd &= state.ayp;
    state.aAd ^= state.ayt;
    // axo is the pivot for the next block; its partners are azI, azq, ayQ, azn, aAf and ayq. axo &
    // ~azI is computed four separate times (for ayt, ayS and twice for ayr), because each copy is
    // consumed and modified separately.
    state.axo ^= state.aAd;
    state.aAd = state.azW ^ state.axo;
    state.ayt = state.axo & ~state.azI;
    state.axw = state.ayQ & state.ayt;
    state.ayt = state.ayQ & ~state.ayt;
    state.ayt ^= state.aAf;
    state.ayt &= state.azn;
    state.azR = state.axo & ~state.azq;
    state.azR ^= state.azI;
    state.azR &= state.ayQ;
    state.ayS = state.axo & ~state.azI;
    state.ayS ^= state.azq;
    state.ayb = state.ayQ & state.ayS;
    state.ayb ^= state.aAd;
    state.ayt ^= state.ayb;
    state.ayb = state.ayQ | state.ayS;
    state.ayb &= state.azn;
    state.aAd = state.axo & state.azI;
    state.aAd ^= state.ayI;
    state.azA = state.ayQ & state.aAd;
    state.aAd &= state.ayQ;
    state.aze = state.axo & state.azI;
    state.aze ^= state.azq;
    state.aze = state.ayQ & ~state.aze;
    state.ayr = state.axo & ~state.azI;
    state.ayr ^= state.ayI;
    state.aAd ^= state.ayr;
    // After the XOR with ayr, aAd becomes azn & ~aAd, so a lane is 1 only where azn is 1 and the
    // combined value is 0.
    state.aAd = state.azn & ~state.aAd;
    state.ayr = state.axo & ~state.azI;
    state.ayr ^= state.aAf;
    state.ayr &= state.ayQ;
    state.ayr = state.azn & ~state.ayr;
    state.ayI = state.aAf ^ state.axo;
    state.azR ^= state.ayI;
    state.ayI &= ~state.ayQ;
    // ayP is rebuilt from its own previous value as axo & ~ayP. This line needs that old ayP, so
    // it must stay ahead of the reassignment ayP = axo & ~ayx a few lines later.
    state.ayP = state.axo & ~state.ayP;
    state.ayP ^= state.aAf;
    state.ayI ^= state.ayP;
    state.ayI &= state.azn;
    state.ayI ^= state.azR;
    state.ayI |= state.ayq;
    state.azR = state.azI ^ state.axo;
    state.azR &= state.ayQ;
    state.azR ^= state.ayP;
    state.ayP = state.axo & ~state.ayx;
    state.axw ^= state.ayP;
    state.aAd ^= state.axw;
    state.aAd &= state.ayq;
    state.azW = state.axo & ~state.azW;
    state.azW ^= state.ayx;
    state.azN ^= state.azW;
    state.azN = state.azn & ~state.azN;
    // Two nested and-nots give azN = ayq & ~(azn & ~azN). With ayq=1 a lane is 0 only where azn=1
    // and azN=0; with ayq=0 every lane is 0.
    state.azN = state.ayq & ~state.azN;
    state.azN ^= state.ayt;
    state.axT ^= state.azN;
    state.azA ^= state.azW;
    state.azA &= state.azn;
    state.azA ^= state.azR;
    state.azA &= state.ayq;
    state.azR = state.axo & state.azI;
    state.azR ^= state.azI;
    state.azR = state.ayQ & ~state.azR;
    state.azR ^= state.ayS;
    state.ayr ^= state.azR;
    state.azA ^= state.ayr;
    // axJ is updated and then combined with axB, axt and aAm into many scratch values. axw is
    // rebuilt three times in this run, and each version is consumed before the next assignment.
    state.axJ ^= state.azA;
    state.azA = state.axJ & ~state.axB;
    state.azR = state.axJ & ~state.azA;
    state.azR ^= state.axt;
    state.ayS = state.aAm | state.axJ;
    state.azW = state.ayh | state.ayS;
    state.azN = state.axJ & ~state.aAm;
    state.ayt = state.axJ & ~state.azN;
    state.ayx = state.axt & ~state.axJ;
    state.axw = state.axJ & state.axB;
    state.ayx ^= state.axw;
    state.ayP = state.axt & state.axw;
    state.aAf = state.aAm ^ state.axJ;
    state.ays = state.axt & state.axJ;
    state.ays ^= state.azA;
    state.azH = state.axt & state.axJ;
    state.azH ^= state.axw;
    state.axw = state.axB & ~state.axJ;
    state.ayk = state.axw | state.axJ;
    state.ayk ^= state.axt;
    state.ayP ^= state.axw;
    state.ayR = state.axt & state.axJ;
    state.ayR ^= state.axw;
    state.axw = state.axt & ~state.axJ;
    state.axw ^= state.azA;
    state.ayv = state.axt & ~state.axJ;
    state.axW = state.aAm & ~state.axJ;
    state.azz = state.axJ | state.axW;
    // ayX = axB ^ axJ feeds four variants built with axt. For example, azY = (axt & ~ayX) ^ ayX
    // reduces to axt | ayX, and ayO = (axt & ayX) ^ ayX reduces to ayX & ~axt; a lane with axt=1
    // and ayX=1 gives azY=1 and ayO=0.
    state.ayX = state.axB ^ state.axJ;
    state.azY = state.axt & ~state.ayX;
    state.azY ^= state.ayX;
    state.ayO = state.axt & state.ayX;
    state.ayO ^= state.ayX;
    state.ayv ^= state.ayX;
    state.azU = state.axt & state.ayX;
    state.azU ^= state.axJ;
    state.azo = state.axt & state.axJ;
    state.azo ^= state.axB;
    state.azB = state.aAm & state.axJ;
    state.ayI ^= state.ayr;
    state.axF ^= state.ayI;
    state.ayM &= state.axo;
    state.ayM ^= state.azI;
    state.aze ^= state.ayM;
    state.ayb ^= state.aze;
    state.aAd ^= state.ayb;
    // axr receives the aAd chain and then gates azV: azV = axr & ~azV, where azV still holds axj &
    // ~azw from the azw step.
    state.axr ^= state.aAd;
    state.azV = state.axr & ~state.azV;
    state.axv &= state.axf;
    state.axv ^= state.ayu;
    state.axv |= state.axn;
    state.azd ^= state.axv;
    state.azd &= ~state.ayp;
    state.azd ^= state.azC;
    // aAc is updated here and again near the end of the method. All lines in between read this
    // first updated value, while the final block reads the second. aAj, axy, ayC and azv are its
    // main partners here.
    state.aAc ^= state.azd;
    state.azd = state.aAc & ~state.aAj;
    state.azC = state.axy | state.azd;
    state.azd |= state.axy;
    state.ayV &= state.aAc;
    state.ayV ^= state.aAp;
    state.ayV = state.ayC & ~state.ayV;
    // aAi is formed from its own previous value and consumed by axH. It is then reassigned as (aAc
    // & aAj) ^ aAj, which is aAj & ~aAc, so the first value must be used before that line.
    state.aAi = state.aAc & ~state.aAi;
    state.aAi ^= state.aAr;
    // (aAc & ~aAj) ^ aAj equals aAc | aAj, so aAr ends as axy & (aAc | aAj).
    state.aAr = state.aAc & ~state.aAj;
    state.aAr ^= state.aAj;
    state.aAr &= state.axy;
    state.azb = state.aAc & ~state.azb;
    state.azb ^= state.azp;
    state.azb = state.ayC & ~state.azb;
    state.aAb &= ~state.aAc;
    state.azp = state.aAc & ~state.axy;
    state.aAp = state.aAc & state.aAj;
    state.axv = state.aAc & ~state.ayE;
    state.axv ^= state.azc;
    state.axn = state.aAc & state.aAe;
    state.axn ^= state.azT;
    state.axn = state.ayC & ~state.axn;
    state.axH = state.aAc & ~state.axH;
    state.axH ^= state.ayz;
    state.axH = state.ayC & ~state.axH;
    state.axH ^= state.aAi;
    state.aAi = state.aAc & state.aAj;
    state.aAi ^= state.aAj;
    state.aAi &= ~state.axy;
    state.ayz = state.ayl | state.aAc;
    state.ayz ^= state.azc;
    state.axn ^= state.ayz;
    state.ayz = state.aAc & state.azc;
    state.ayz ^= state.aAk;
    state.ayz &= state.ayC;
    state.ayz ^= state.azx;
    state.ayz = state.azv & ~state.ayz;
    state.ayz ^= state.axH;
    state.axZ ^= state.ayz;
    state.aza = state.aAc & ~state.aza;
    state.aza ^= state.ayl;
    state.aza &= state.ayC;
    state.aza ^= state.axv;
    state.azE = state.aAc & ~state.azE;
    state.azE ^= state.aAk;
    state.ayV ^= state.azE;
    state.aAe &= state.aAc;
    state.aAe ^= state.aAg;
    state.aAe = state.azv & ~state.aAe;
    state.aAe ^= state.ayV;
    // axz is the next pivot, mixed with axj, azw, axr and axP. aAe, aAg, aAk and ayV are each
    // overwritten several times here, and every version is consumed before the next write.
    state.axz ^= state.aAe;
    state.aAe = state.axz | state.axj;
    state.ayV = state.axz & ~state.azw;
    state.aAg = state.axz ^ state.axj;
    state.azE = state.aAg & ~state.azw;
    state.azE ^= state.axz;
    state.azE = state.axr & ~state.azE;
    state.aAk = state.aAg & ~state.azw;
    state.aAk ^= state.aAe;
    state.aAk = state.axr & ~state.aAk;
    state.aAe = state.aAg & ~state.azw;
    state.aAe ^= state.axj;
    state.azV ^= state.aAe;
    state.ayV ^= state.aAg;
    state.ayV &= state.axr;
    state.aAe = state.azw | state.aAg;
    state.aAe ^= state.axz;
    state.aAk ^= state.aAe;
    state.aAe = state.azw | state.aAg;
    state.aAe ^= state.aAg;
    state.aAg = state.aAe & state.axr;
    state.aAe &= ~state.axr;
    state.axv = state.axj & ~state.axz;
    state.ayl = state.azw | state.axv;
    state.ayz = state.axr & ~state.axv;
    state.aAg ^= state.axv;
    state.aAg |= state.axP;
    state.axH = state.axv & ~state.azw;
    state.azx = state.azw | state.axz;
    state.azT = state.axj & state.axz;
    state.azx ^= state.azT;
    state.ayV ^= state.azx;
    state.aAg ^= state.ayV;
    state.ayV = state.axz & ~state.axj;
    state.azx = state.ayV & ~state.azw;
    state.azx ^= state.axv;
    state.ayz ^= state.azx;
    state.ayz |= state.axP;
    state.ayz ^= state.aAk;
    // Splitting ayz on azy gives two halves, azy & ~ayz in aAk and ayz & ~azy in ayz. Each half is
    // then XORed with the same aAe before going into ayg and ayq respectively.
    state.aAk = state.azy & ~state.ayz;
    state.ayz &= ~state.azy;
    state.azx = state.axr & ~state.ayV;
    state.azx ^= state.axH;
    state.azx &= ~state.axP;
    state.ayl ^= state.ayV;
    state.azE ^= state.ayl;
    state.azx ^= state.azE;
    state.azE = state.azy | state.azx;
    state.azE ^= state.aAg;
    state.axq ^= state.azE;
    state.azx &= state.azy;
    state.azx ^= state.aAg;
    state.azx ^= state.ayC;
    state.aAe ^= state.ayV;
    state.aAe |= state.axP;
    state.aAe ^= state.azV;
    state.ayz ^= state.aAe;
    state.ayg ^= state.ayz;
    state.aAk ^= state.aAe;
    state.ayq ^= state.aAk;
    state.azc = state.aAc & ~state.azc;
    state.azc ^= state.ayJ;
    state.azb ^= state.azc;
    state.azb = state.azv & ~state.azb;
    state.azb ^= state.aza;
    // azG is the next pivot. Its combinations with azw, ayj and axP leave values in azb, aza, azc,
    // ayJ, aAk, aAe and ayz, none of which is reassigned afterwards, so these values remain in the
    // state when the method returns.
    state.azG ^= state.azb;
    state.azb = state.azG | state.ayT;
    state.aza = state.azG & ~state.azw;
    state.azc = state.azG & ~state.azw;
    state.ayJ = state.azc & state.ayj;
    state.azc &= state.ayj;
    state.aAk = state.ayj | state.azG;
    state.aAk &= ~state.axP;
    state.aAe = state.azw | state.azG;
    state.ayz = state.ayj & ~state.aAe;
    state.aAe &= state.ayj;
    state.ayE &= state.aAc;
    state.ayE ^= state.azi;
    state.ayE = state.ayC & ~state.ayE;
    state.ayE ^= state.aAb;
    state.ayE = state.azv & ~state.ayE;
    state.ayE ^= state.axn;
    // azJ is the pivot of a long block with axh, axF, axN, azg and axp, whose results are XORed
    // into axY, axS, axM and azI. axS was read in earlier blocks with its prior value, so moving
    // this block would change those results.
    state.azJ ^= state.ayE;
    state.ayE = state.azJ & ~state.axh;
    state.ayE &= ~state.azX;
    state.axn = state.azJ | state.axF;
    state.aAb = state.axh | state.axn;
    state.aAb ^= state.axn;
    state.aAb &= state.axN;
    state.azi = state.axn & ~state.axh;
    state.azi ^= state.azJ;
    state.azV = state.axN & state.azi;
    state.azi &= ~state.axN;
    state.ayV = state.axn & ~state.axh;
    state.aAg = state.axn & ~state.axh;
    state.azE = state.axn & ~state.axF;
    state.ayl = state.axh | state.azE;
    state.ayl ^= state.azJ;
    state.azE |= state.axh;
    state.azE |= state.axN;
    state.axH = state.azJ & ~state.axF;
    state.axv = state.axH & ~state.axh;
    state.axv ^= state.axF;
    state.axH &= ~state.axh;
    state.azT = state.azJ & ~state.axh;
    state.ayu = state.azJ ^ state.axF;
    state.aAd = state.ayu & ~state.axh;
    state.ayb = state.axN | state.aAd;
    state.ayb ^= state.ayl;
    state.aAd &= ~state.axN;
    state.aAd ^= state.axv;
    state.aAg ^= state.ayu;
    state.aAg &= ~state.axN;
    state.aAg ^= state.ayl;
    state.aAg |= state.azg;
    state.azi ^= state.ayu;
    state.axH ^= state.ayu;
    state.axv = state.axN & state.axH;
    state.axv |= state.azg;
    state.axv ^= state.ayb;
    state.axH = state.axN & ~state.axH;
    state.axH ^= state.ayl;
    state.aAg ^= state.axH;
    state.axH = state.azJ & ~state.axh;
    state.axH ^= state.azJ;
    state.ayl = state.axH & ~state.axN;
    state.aAb ^= state.axH;
    state.ayb = state.axh | state.azJ;
    state.ayb ^= state.axn;
    state.ayb |= state.axN;
    state.ayb ^= state.axh;
    state.ayb |= state.azg;
    state.ayb ^= state.azi;
    state.azi = state.azJ & state.axF;
    state.axn = state.axF & ~state.azi;
    state.axn |= state.axh;
    state.aze = state.azi ^ state.axh;
    state.azV ^= state.aze;
    state.azV &= ~state.azg;
    state.ayl ^= state.azi;
    state.ayl &= ~state.azg;
    state.azi = state.axF & ~state.azJ;
    state.ayM = state.azi & ~state.axN;
    state.ayM ^= state.axH;
    state.ayM &= ~state.azg;
    state.ayM ^= state.aAb;
    state.ayM = state.axp & ~state.ayM;
    state.aAb = state.azi & ~state.axh;
    state.azE ^= state.aAb;
    state.azE &= state.axp;
    state.azE ^= state.aAg;
    state.axY ^= state.azE;
    state.axn ^= state.azi;
    state.axn = state.axN & ~state.axn;
    state.axn ^= state.ayu;
    state.azV ^= state.axn;
    state.ayM ^= state.azV;
    // axS is updated and then split against ayq into ayM (set in both) and azV (set in axS only).
    // axn = (axS & ~ayq) ^ ayq reduces to axS | ayq.
    state.axS ^= state.ayM;
    state.ayM = state.axS & state.ayq;
    state.azV = state.axS & ~state.ayq;
    state.axn = state.axS & ~state.ayq;
    state.axn ^= state.ayq;
    state.ayV ^= state.azi;
    state.ayV &= ~state.axN;
    state.ayV ^= state.aze;
    state.ayl ^= state.ayV;
    state.ayl = state.axp & ~state.ayl;
    state.ayl ^= state.ayb;
    state.axM ^= state.ayl;
    state.azi ^= state.axh;
    state.azi = state.axN & ~state.azi;
    state.azi ^= state.axh;
    state.azi |= state.azg;
    state.azi ^= state.aAd;
    state.azi &= state.axp;
    state.azi ^= state.axv;
    state.azI ^= state.azi;
    // axf is rebuilt from azk and azF, which still hold their values from before this block. ayp
    // is read here for the last time before it is overwritten below, and the result feeds azD.
    state.axf = state.azk & ~state.axf;
    state.axf ^= state.azF;
    state.axf = state.ayp & ~state.axf;
    state.axf ^= state.ayy;
    // azD is the pivot for the following lines, mixed with aAc, aAj, axy, azs and ayC. ayy, ayp,
    // ayl, ayb, axf and ayV are each rewritten more than once, and every value is consumed before
    // its next write.
    state.azD ^= state.axf;
    state.aAp ^= state.azD;
    state.aAp |= state.axy;
    state.axf = state.aAc & state.azD;
    state.ayy = state.aAj & state.azD;
    // With ayy = aAj & azD, azD & ~ayy reduces to azD & ~aAj. For example, azD 1110 and aAj 0110
    // give 1000.
    state.ayp = state.azD & ~state.ayy;
    state.azF = state.aAc & ~state.ayp;
    state.azF ^= state.ayp;
    state.azF |= state.axy;
    state.ayp = state.aAc & ~state.ayy;
    state.ayp ^= state.ayy;
    state.ayp &= ~state.axy;
    state.azk = state.axy & ~state.ayy;
    state.azi = state.aAc & ~state.ayy;
    state.axv = state.axy & state.ayy;
    state.aAd = state.aAc & ~state.ayy;
    state.ayl = state.aAc & state.ayy;
    state.ayl ^= state.azD;
    state.azd ^= state.ayl;
    state.azd &= state.azs;
    state.ayp ^= state.ayl;
    state.ayb = state.azD & ~state.aAj;
    state.ayV = state.aAc & state.ayb;
    state.ayV ^= state.ayb;
    state.azk ^= state.ayV;
    state.azk = state.azs & ~state.azk;
    state.ayV &= ~state.axy;
    state.aze = state.aAc & state.ayb;
    state.aze ^= state.aAj;
    state.azC ^= state.aze;
    state.azC = state.azs & ~state.azC;
    state.azC ^= state.ayV;
    state.azC = state.ayC & ~state.azC;
    state.axf ^= state.ayb;
    state.aAp ^= state.axf;
    state.aAp = state.azs & ~state.aAp;
    state.axf = state.aAc & state.ayb;
    state.axf ^= state.ayy;
    state.axv ^= state.axf;
    state.axv = state.azs & ~state.axv;
    state.axv ^= state.ayp;
    state.ayp = state.axy & ~state.axf;
    state.ayp ^= state.ayl;
    state.aAp ^= state.ayp;
    state.aAp &= state.ayC;
    state.ayp = state.azD & ~state.axy;
    state.ayl = state.aAj ^ state.azD;
    state.ayy = state.aAc & ~state.ayl;
    state.ayV = state.ayl ^ state.aAc;
    state.azF ^= state.ayV;
    state.ayV = state.aAc & ~state.ayl;
    state.ayV ^= state.ayb;
    state.ayV ^= state.axy;
    state.azi ^= state.ayl;
    state.aAi ^= state.azi;
    state.azd ^= state.aAi;
    state.azd = state.ayC & ~state.azd;
    state.aAi = state.axy & ~state.azD;
    state.aAi ^= state.axf;
    state.aAi &= state.azs;
    state.axf = state.azD | state.aAj;
    state.aAd ^= state.axf;
    state.ayp ^= state.aAd;
    state.aAi ^= state.ayp;
    state.aAp ^= state.aAi;
    // axD is updated here. Its earlier reads, in the azS/azC chain, used its prior value, and
    // every read from here on, including the final lines, uses this one.
    state.axD ^= state.aAp;
    state.aAp = state.axD & ~state.ayN;
    state.aAp ^= state.axD;
    state.aAp |= state.ayD;
    // aAi = axD ^ axh is the basis for several forms. For example, ayp = (azJ & aAi) ^ axh gives 1
    // ^ 0 = 1 in a lane with azJ=1, axD=1 and axh=0.
    state.aAi = state.axD ^ state.axh;
    state.ayp = state.azJ & state.aAi;
    state.ayp ^= state.axh;
    state.aAd = state.aAi ^ state.azJ;
    state.azi = state.azX | state.aAi;
    state.ayl = state.azJ & state.aAi;
    state.ayb = state.azJ & state.axD;
    state.aze = state.axh | state.axD;
    state.aze = state.azJ & ~state.aze;
    state.aze &= ~state.azX;
    state.ayu = state.axD & state.axh;
    state.azE = state.azJ & state.ayu;
    state.azE ^= state.ayu;
    state.azi ^= state.azE;
    state.azi = state.axT & ~state.azi;
    state.azi |= state.axL;
    state.azE &= ~state.azX;
    state.aAg = state.azX | state.ayu;
    state.aAg ^= state.aAd;
    state.ayu &= ~state.azX;
    state.ayu ^= state.ayp;
    state.ayu = state.axT & ~state.ayu;
    state.aAd = state.axD & ~state.aAh;
    state.aAb = state.aAd ^ state.ayN;
    state.aAb &= ~state.ayD;
    state.axH = state.ayN | state.aAd;
    state.axH ^= state.aAd;
    state.aAb ^= state.axH;
    state.axH = state.aAd & ~state.ayN;
    state.ayI = state.aAh | state.aAd;
    state.ayr = state.ayI & ~state.ayN;
    state.axx = state.ayI ^ state.ayN;
    state.azt = state.ayD | state.axx;
    state.azt ^= state.ayr;
    state.azt &= ~state.axL;
    state.ayI &= ~state.ayN;
    state.azO = state.axD & ~state.ayN;
    state.ayW = state.ayN | state.axD;
    state.ayY = state.axD & ~state.ayN;
    state.ayB = state.axh & ~state.axD;
    state.aze ^= state.ayB;
    state.ayu ^= state.aze;
    state.ayu &= ~state.axL;
    state.aze = state.azJ & state.ayB;
    state.aze &= ~state.azX;
    state.azu = state.azX & state.ayB;
    state.ayB = state.axh & ~state.ayB;
    state.ayl ^= state.ayB;
    state.axE = state.azJ & ~state.ayB;
    state.axE ^= state.aAi;
    state.axE |= state.azX;
    state.ayb ^= state.ayB;
    state.ayB = state.azJ & ~state.axD;
    state.azE ^= state.ayB;
    state.azE = state.axT & ~state.azE;
    state.azE ^= state.aAg;
    state.ayu ^= state.azE;
    state.ayu ^= state.axy;
    // ayu and azx now yield a family of two-input combinations kept in azE, aAg, ayB, azK and aAt.
    // For instance, aAg = (ayu & azx) ^ azx is azx & ~ayu, and azK = (ayu & ~azx) ^ azx is ayu |
    // azx.
    state.azE = state.ayu & ~state.azx;
    state.aAg = state.ayu & state.azx;
    state.aAg ^= state.azx;
    state.ayB = state.ayu & state.azx;
    state.azK = state.ayu & ~state.azx;
    state.azK ^= state.azx;
    state.aAt = state.ayu & state.azx;
    state.ayK = state.axD ^ state.aAh;
    state.ayY ^= state.ayK;
    state.aAs = state.ayY & ~state.ayD;
    state.aAs |= state.axL;
    state.ayK ^= state.ayN;
    state.ayc ^= state.ayK;
    state.ayK = state.aAh & ~state.axD;
    state.aAq = state.ayN | state.ayK;
    state.ayU ^= state.aAq;
    state.aAq = state.ayU & ~state.axL;
    state.aAq ^= state.ayU;
    state.aAq = state.aAm & ~state.aAq;
    state.azO ^= state.ayK;
    state.aAp ^= state.azO;
    state.aAp |= state.axL;
    state.aAp ^= state.ayc;
    state.aAq ^= state.aAp;
    // This is axU's second update in the call. The refresh of ayc, ayG, aAh and ayD near the top
    // used its earlier value and is not repeated.
    state.axU ^= state.aAq;
    state.azO = state.ayD & ~state.azO;
    state.azO |= state.axL;
    state.ayI ^= state.ayK;
    state.aAq = state.ayK ^ state.ayN;
    state.aAq = state.ayD & ~state.aAq;
    state.aAq ^= state.ayY;
    state.azO ^= state.aAq;
    state.axH ^= state.ayK;
    state.ayZ ^= state.axH;
    state.aAs ^= state.ayZ;
    state.ayK = state.aAh & ~state.ayK;
    state.axg ^= state.ayK;
    state.axg &= state.ayD;
    state.axg ^= state.ayr;
    state.azt ^= state.axg;
    state.azt &= ~state.aAm;
    state.azt ^= state.azO;
    // aAc's second update. The lines after it combine the new aAc with azx, ayu and axM, and
    // values such as ayY, aAp and aAy are built and then adjusted in place.
    state.aAc ^= state.azt;
    state.azt = state.azx & ~state.aAc;
    state.ayB ^= state.azt;
    state.azt = state.aAc ^ state.azx;
    // With azt = aAc ^ azx, axg = (ayu & azt) ^ aAc keeps aAc in lanes where ayu is 0 and gives
    // azx where ayu is 1.
    state.axg = state.ayu & state.azt;
    state.axg ^= state.aAc;
    state.ayr = state.ayu & state.azt;
    state.ayr ^= state.azx;
    state.ayZ = state.ayu & state.azt;
    state.axH = state.axM & ~state.aAc;
    state.aAq = state.aAc & state.azx;
    state.ayY = state.ayu & ~state.aAq;
    state.aAp = state.azx & ~state.aAq;
    state.aAp = state.ayu & ~state.aAp;
    state.ayc = state.axM & state.aAc;
    state.ayU = state.aAc | state.azx;
    state.ayn = state.ayu & state.ayU;
    state.ayn ^= state.azt;
    state.aAt ^= state.ayU;
    state.axl = state.ayu & ~state.ayU;
    state.aAu = state.ayu & state.ayU;
    state.aAu ^= state.azx;
    state.aAv = state.ayU ^ state.ayu;
    state.ayY ^= state.ayU;
    state.aAw = state.ayU & ~state.azx;
    state.aAw = state.ayu & ~state.aAw;
    state.aAx = state.ayu & ~state.ayU;
    state.aAx ^= state.aAc;
    state.aAy = state.aAc & ~state.azx;
    state.ayZ ^= state.aAy;
    state.aAz = state.ayu & state.aAy;
    state.aAp ^= state.aAy;
    state.aAy &= state.ayu;
    state.aAy ^= state.ayU;
    state.ayW ^= state.ayK;
    state.ayK = state.ayW & ~state.ayD;
    state.ayK ^= state.ayI;
    state.ayK |= state.axL;
    state.ayW &= ~state.ayD;
    state.ayW ^= state.ayN;
    state.ayW |= state.axL;
    state.ayW ^= state.aAb;
    state.ayW &= state.aAm;
    state.ayW ^= state.aAs;
    // This is ayL's second update. The steps between the first block's change and here saw only
    // the first one.
    state.ayL ^= state.ayW;
    state.ayW = state.axD & ~state.axh;
    state.aAs = state.azJ & state.ayW;
    state.aAs ^= state.ayW;
    state.aAb = state.axT & ~state.aAs;
    state.ayI = state.azX | state.ayW;
    state.ayI ^= state.ayb;
    state.ayI &= state.axT;
    state.ayI ^= state.aAs;
    state.ayI |= state.axL;
    state.aAs = state.azJ & ~state.ayW;
    state.ayb = state.axh | state.ayW;
    state.aAA = state.ayb ^ state.azJ;
    state.aze ^= state.aAA;
    state.aze &= state.axT;
    state.aAs ^= state.ayb;
    state.aAs &= ~state.azX;
    state.aAs ^= state.ayl;
    state.ayE ^= state.ayb;
    state.ayb = state.azJ & ~state.ayW;
    state.ayb ^= state.ayW;
    state.ayb &= state.azX;
    state.ayb ^= state.aAi;
    state.aAb ^= state.ayb;
    state.ayI ^= state.aAb;
    // axu was read throughout the ayo group with its prior value; it receives the ayI chain here
    // as its only update.
    state.axu ^= state.ayI;
    // ayI is rebuilt from axD, ayN, aAd, ayD and axx as the last step. Nothing after it reads or
    // overwrites it, so this value stays in state.ayI when the method returns.
    state.ayI = state.axD & ~state.ayN;
    state.ayI ^= state.aAd;
    state.ayI |= state.ayD;
    state.ayI ^= state.axx;
  }
}
